/*
 * Runnable that treats the wheel's callback as a ZyLineDataHolder and reads the XlybAreaEntity at
 * the current index. It stores that entity's name in activity.areaName, and any other callback
 * type throws ClassCastException.
 */
package app.wheel.select;

import app.ui.callback.ZyLineDataHolder;
import app.wheel.gesture.WheelCallback;

import com.gl.sfxing.bean.XlybAreaEntity;
import com.gl.sfxing.contrarywind.view.WheelView;

/**
 * 数据选择执行类
 */
public class WheelSelectRunnable implements Runnable {
    public final WheelView wheelView;

    @Override
    public void run() {
        WheelCallback callback = wheelView.callback;
        int selected = wheelView.getCurrentItem();
        ZyLineDataHolder dataHolder = (ZyLineDataHolder) callback;
        XlybAreaEntity data = (XlybAreaEntity) dataHolder.items.get(selected);
        dataHolder.activity.areaName = data.getName();
    }

    public WheelSelectRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }
}
