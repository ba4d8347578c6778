/*
 * Wheel callback that copies the name of the selected XlybAreaEntity into the activity's areaName
 * each time the wheel position changes.
 */
package app.ui.callback;

import com.gl.sfxing.bean.XlybAreaEntity;
import com.gl.sfxing.fragment.ZyLineActivity;

import java.util.List;

import app.wheel.gesture.WheelCallback;

public final class ZyLineDataHolder implements WheelCallback {
    public final ZyLineActivity activity;
    public final List items;

    public ZyLineDataHolder(ZyLineActivity zyLineActivity, List list) {
        this.activity = zyLineActivity;
        this.items = list;
    }

    @Override
    public final void onItemChanged(int index) {
        // index goes straight into items, so it must be within the list's bounds, and every
        // element must be an XlybAreaEntity.
        activity.areaName = ((XlybAreaEntity) items.get(index)).getName();
    }
}
