/*
 * Periodic task that scrolls a WheelView through the offset startValue in shrinking steps. Each
 * run adds a tenth of the remaining distance to totalScrollY and subtracts that amount from
 * currentValue. It sends 3000 when one pixel or less remains, or when a non-cyclic wheel reaches
 * an end.
 */
package app.wheel.scroll;

import com.gl.sfxing.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 平滑滚动的实现
 */
public final class WheelScrollTask extends TimerTask {
    public final WheelView wheelView;

    public int startValue;

    public int currentValue;

    public int step;

    @Override
    public final void run() {
        // Integer.MAX_VALUE marks a task that has not run yet, so the first run loads startValue
        // as the remaining distance.
        if (currentValue == Integer.MAX_VALUE) {
            currentValue = startValue;
        }
        // The step rounds toward zero but is at least one pixel. For example, 50 remaining gives
        // 5, then 45 gives 4, and 9 gives 1 instead of 0.
        step = (int) ((float) currentValue * 0.1F);
        if (step == 0) {
            if (currentValue < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        // A startValue of -1, 0 or 1 therefore ends on the first run without moving.
        if (Math.abs(currentValue) <= 1) {
            // 停止刷新
            this.wheelView.cancelFuture();
            // 发送停止消息
            wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            // 滚动该距离
            float scrollY = this.wheelView.getTotalScrollY() + step;
            this.wheelView.setTotalScrollY(scrollY);
            // 非循环模式边界检查
            if (!this.wheelView.cyclic) {
                float itemHeight = (float) this.wheelView.getItemHeight();
                float top = (float) (-this.wheelView.getInitPosition()) * itemHeight;
                float bottom = (float) (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;
                // Landing exactly on either end also counts, so that last step is taken back as
                // well.
                if ((float) this.wheelView.getTotalScrollY() <= top || (float) this.wheelView.getTotalScrollY() >= bottom) {
                    // 越界时回滚
                    this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - step);
                    // 停止刷新
                    this.wheelView.cancelFuture();
                    // 发送停止消息
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            // 重绘WheelView
            wheelView.getHandler().sendEmptyMessage(1000);
            currentValue -= step;
        }
    }

    public WheelScrollTask(WheelView wheelView, int startValue) {
        this.wheelView = wheelView;
        this.startValue = startValue;
        currentValue = Integer.MAX_VALUE;
        step = 0;
    }
}
