/*
 * Periodic task that animates a fling on a WheelView. Each run moves totalScrollY by
 * currentVelocity/100, lowers the speed by 20 and sends code 1000 to redraw. In non-cyclic mode it
 * stops at either end. Once the speed is 20 or less, it cancels its own future and sends 2000 so
 * the wheel settles.
 */
package app.wheel.scroll;

import com.gl.sfxing.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    public final WheelView wheelView;
    public final float initialVelocity;
    public float currentVelocity;

    @Override
    public final void run() {
        int velocityStep = 20;
        int velocityLimit = 2000;
        float velocityEnd = 40.0F;
        // 首次运行时按上限截取初速度
        if (this.currentVelocity == 2.14748365E9F) {
            // For example, an initial -3500 becomes -2000, and 1200 stays 1200.
            if (Math.abs(this.initialVelocity) > (float) velocityLimit) {
                if (this.initialVelocity > 0.0F) {
                    currentVelocity = (float) velocityLimit;
                } else {
                    currentVelocity = (float) -velocityLimit;
                }
            } else {
                currentVelocity = this.initialVelocity;
            }
        }

        // This branch runs while the absolute speed is above 20. Starting from 2000, that is 99
        // runs.
        if (!(Math.abs(this.currentVelocity) >= 0.0F && Math.abs(this.currentVelocity) <= (float) velocityStep)) {
            float velocityWeight = 100.0F;
            // The step is truncated, so a velocity of 150 moves 1 px and any velocity under 100
            // moves 0 px while still slowing down. A positive velocity lowers totalScrollY.
            int stepSize = (int) (this.currentVelocity / velocityWeight);
            float totalScrollY = wheelView.getTotalScrollY();
            wheelView.setTotalScrollY(totalScrollY - (float) stepSize);

            if (!this.wheelView.cyclic) {
                float overScrollDistance = 0.25F;
                float itemHeight = (float) wheelView.getItemHeight();
                // Allowed scroll runs from -initPosition to count-1-initPosition items. For
                // example, itemHeight 100, initPosition 3 and 10 items give -300 to 600, with a 25
                // px margin.
                float topLimit = (float) -this.wheelView.getInitPosition() * itemHeight;
                float numberOfBottomItems = (float) (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;
                double range = (double) (itemHeight * overScrollDistance);
                double scrollY = (double) this.wheelView.getTotalScrollY();
                boolean isLessThanTop = scrollY - range < (double) topLimit;
                boolean isMoreThanBottom = (double) this.wheelView.getTotalScrollY() + range > (double) numberOfBottomItems;
                // Within the margin of an end, that limit becomes the position before this run's
                // step, so a step further toward that end is undone below.
                if (isLessThanTop) {
                    topLimit = (float) this.wheelView.getTotalScrollY() + (float) stepSize;
                } else if (isMoreThanBottom) {
                    numberOfBottomItems = (float) this.wheelView.getTotalScrollY() + (float) stepSize;
                }

                // 修正顶部位置
                if ((float) this.wheelView.getTotalScrollY() <= topLimit) {
                    // Here, and with -40 below, the decay at the end of this run leaves a speed of
                    // 20, so the next run ends the fling.
                    this.currentVelocity = velocityEnd;
                    int verticalPadding = (int) topLimit;
                    this.wheelView.setTotalScrollY(verticalPadding);
                } else if ((float) this.wheelView.getTotalScrollY() >= numberOfBottomItems) {
                    int verticalPadding = (int) numberOfBottomItems;
                    this.wheelView.setTotalScrollY(verticalPadding);
                    this.currentVelocity = -velocityEnd;
                }
            }

            if (this.currentVelocity < 0.0F) {
                this.currentVelocity += (float) velocityStep;
            } else {
                this.currentVelocity -= (float) velocityStep;
            }

            this.wheelView.getHandler().sendEmptyMessage(1000);
        } else {
            // Stops further runs. Code 2000 makes WheelMessageHandler smooth-scroll with the FLING
            // action.
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(2000);
        }
    }

    public WheelFlingTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        // 标记速度尚未初始化
        currentVelocity = 2.14748365E9F;
    }
}
