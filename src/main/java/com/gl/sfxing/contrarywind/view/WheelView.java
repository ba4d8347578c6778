/*
 * A hand-drawn vertical picker in which totalScrollY, in pixels, decides which adapter items are
 * drawn and which one is current. Touch moves change totalScrollY directly. On release, unless the
 * gesture detector consumed a fling, smoothScroll schedules a WheelScrollTask on the shared
 * executor that steps every 10 ms. setCurrentItem rebases the wheel by setting initPosition and
 * zeroing totalScrollY. Each new task is started only after cancelFuture stops the previous one.
 * In cyclic mode indexes wrap around the item count; otherwise dragging is clamped to the first
 * and last items.
 */
package com.gl.sfxing.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.wheel.adapter.WheelAdapter;
import app.wheel.gesture.WheelCallback;
import app.wheel.gesture.WheelGestureListener;
import app.wheel.scroll.WheelMessageHandler;
import app.wheel.scroll.WheelScrollTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 滚轮选择控件: the item at the centre row is the selected one. totalScrollY is the distance
 * scrolled from initPosition; a positive value shows later items.
 */
public class WheelView extends View {

    // Why the wheel settles; callers name only FLING.
    public enum Action {
        FLING
    }

    // Rows shown: the selected one with three above and three below.
    private static final int VISIBLE_ITEMS = 7;

    // One daemon thread runs the scroll steps of every wheel.
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "WheelView");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Holds the task smoothScroll scheduled until cancelFuture cancels it and clears the field.
     */
    public ScheduledFuture<?> future;
    public WheelCallback callback;
    public boolean cyclic = true;

    private final Handler handler = new WheelMessageHandler(this);
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private WheelAdapter<?> adapter;
    private boolean isOptions;
    private int initPosition;
    // Written by the scroll tasks on the executor thread, read when drawing.
    private volatile float totalScrollY;
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18F, getResources().getDisplayMetrics()));
        // Row height is 2.2 text heights: 18sp at a scaled density of 2 is 36px, giving 79.2px
        // rows.
        itemHeight = paint.getTextSize() * 2.2F;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setIsOptions(boolean isOptions) {
        this.isOptions = isOptions;
    }

    public void setOnItemSelectedListener(WheelCallback callback) {
        this.callback = callback;
    }

    public void setCurrentItem(int currentItem) {
        // Cancelling first stops a running task from adding to totalScrollY after it is zeroed.
        cancelFuture();
        initPosition = currentItem;
        totalScrollY = 0F;
        invalidate();
    }

    public int getCurrentItem() {
        // Rows scrolled are rounded to the nearest. With initPosition 5, itemHeight 80 and
        // totalScrollY 130, round(1.625) is 2, giving index 7; with 6 items and cyclic on, it
        // wraps to 1.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        int count = getItemsCount();
        // The double modulo handles negatives, because Java's % keeps the sign: -7 % 6 is -1, plus
        // 6 is 5.
        return cyclic ? (index % count + count) % count : index;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Scrolls to the nearest item; WheelScrollTask reports the selection when it gets there.
     */
    public void smoothScroll(Action action) {
        cancelFuture();
        // offset is the whole-pixel distance to the nearest row. With itemHeight 80, totalScrollY
        // 130 is 50 past a row, more than half, so offset is 30 forward. 100 is 20 past, so offset
        // is -20. -30 also lands 50 past a row, so offset is 30.
        int offset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
        offset = offset > itemHeight / 2F ? (int) (itemHeight - offset) : -offset;
        future = executor.scheduleWithFixedDelay(new WheelScrollTask(this, offset), 0L, 10L, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        // Returning here also keeps getCurrentItem's cyclic wrap from dividing by a zero count.
        if (count == 0) {
            return;
        }
        // floor, not a cast, so negative scrolls round down. -30 with rows of 80 gives first -1
        // and shift 50, which keeps shift in [0, itemHeight).
        int first = (int) Math.floor(totalScrollY / itemHeight);
        float shift = totalScrollY - first * itemHeight;
        int current = getCurrentItem();
        // ascent is negative and descent positive, so this moves the baseline down by half the
        // glyph height and centres the text on centreY.
        float textOffset = -(paint.descent() + paint.ascent()) / 2F;
        // Rows -4 to 4 cover one row beyond the seven visible on each side, so partly scrolled
        // rows at the edges are drawn too.
        for (int row = -VISIBLE_ITEMS / 2 - 1; row <= VISIBLE_ITEMS / 2 + 1; row++) {
            int index = initPosition + first + row;
            if (cyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // 选中项深色, 其余浅色
            paint.setColor(index == current ? 0xFF222222 : 0xFFAAAAAA);
            float centreY = getHeight() / 2F + row * itemHeight - shift;
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2F, centreY + textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event before the switch. On release, its result tells whether
        // the listener consumed the gesture, which decides whether smoothScroll runs.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down shows earlier items.
                totalScrollY += previousY - event.getRawY();
                previousY = event.getRawY();
                if (!cyclic) {
                    // With initPosition 2, 10 items and rows of 80, totalScrollY may range from
                    // -160 to 560, which are the first and last items.
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A fling settles by itself through WheelFlingTask.
                if (!flung) {
                    smoothScroll(Action.FLING);
                }
                break;
        }
        return true;
    }
}
