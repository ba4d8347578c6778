/*
 * Contract for items that supply their own display text.
 */
package app.wheel.label;

public interface WheelLabelProvider {

    // 获取Item描述文本
    public String getLabel();

}
