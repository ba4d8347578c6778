/*
 * Gesture listener that turns a fling into a WheelFlingTask on the wheel's executor. Only the
 * vertical velocity is used, and the event is always consumed.
 */
package app.wheel.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.wheel.scroll.WheelFlingTask;

import com.gl.sfxing.contrarywind.view.WheelView;

import java.util.concurrent.TimeUnit;

/**
 * 手势监听类
 */
public final class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.cancelFuture();
        // The task runs at once and then 5 ms after each run ends. Its handle is kept in
        // wheelView.future so that cancelFuture can stop it later.
        wheelView.future = wheelView.executor.scheduleWithFixedDelay(new WheelFlingTask(wheelView, velocityY), 0L, 5L, TimeUnit.MILLISECONDS);
        return true;
    }

    public WheelGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }
}
