/*
 * Handler that turns the scroll tasks' codes into view work. Code 1000 redraws the view, and 2000
 * starts a FLING smooth scroll after a fling. Code 3000, sent when a scroll stops, posts
 * WheelSelectRunnable 200 ms later if a callback is set, and other codes are ignored.
 */
package app.wheel.scroll;

import android.os.Handler;
import android.os.Message;

import app.wheel.select.WheelSelectRunnable;

import com.gl.sfxing.contrarywind.view.WheelView;

/**
 * 滚轮控制
 */
public final class WheelMessageHandler extends Handler {
    public final WheelView wheelView;

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1000:
                this.wheelView.invalidate();
                break;

            case 2000:
                this.wheelView.smoothScroll(WheelView.Action.FLING);
                break;

            case 3000:
                if (wheelView.callback != null) {
                    wheelView.postDelayed(new WheelSelectRunnable(wheelView), 200L);
                }
                break;
        }
    }

    public WheelMessageHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }
}
