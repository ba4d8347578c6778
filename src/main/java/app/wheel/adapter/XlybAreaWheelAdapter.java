/*
 * Raw WheelAdapter that shows each XlybAreaEntity's name. For any index outside 0..size-1, such as
 * -1 or size, getItem returns an empty string instead of throwing.
 */
package app.wheel.adapter;

import com.gl.sfxing.bean.XlybAreaEntity;

import java.util.List;

public class XlybAreaWheelAdapter implements WheelAdapter {

    // 滚轮显示的数据
    public List<XlybAreaEntity> items;

    public XlybAreaWheelAdapter(List<XlybAreaEntity> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            XlybAreaEntity item = items.get(index);
            return item.getName();
        }
        return "";
    }

}
