/*
 * Contract a wheel uses to read its item count and each item by index.
 */
package app.wheel.adapter;

public interface WheelAdapter<T> {

    // 获取Item个数
    int getItemCount();

    // 获取Item内容
    T getItem(int index);

}
