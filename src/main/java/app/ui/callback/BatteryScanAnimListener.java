/*
 * Starts the battery health scan animation when clicked. It hides the icon and both texts, spins
 * the rotate view around its Y axis, and hands the later animation events to a
 * ScanAnimatorListener bound to the dialog. All five views and the dialog come in through the
 * constructor and are never reassigned.
 */
package app.ui.callback;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gl.sfxing.fragment.HwBatteryHealthScanDialog;

import java.util.Objects;

public final class BatteryScanAnimListener implements View.OnClickListener {
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final HwBatteryHealthScanDialog dialog;
    public final AppCompatImageView rotateView;

    @Override
    public final void onClick(View view) {
        // The three views are hidden only if present, and a null one is skipped.
        if (iconView != null) {
            iconView.setVisibility(View.GONE);
        }
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
        if (subtitleView != null) {
            subtitleView.setVisibility(View.GONE);
        }
        // The rotate view is required: a null one throws NullPointerException here, after the
        // other views have already been hidden.
        Objects.requireNonNull(rotateView);
        ObjectAnimator animator = ObjectAnimator.ofFloat(rotateView, "rotationY", 0.0F, 360.0F);
        animator.setDuration(500L);
        // A repeat count of 6 means seven passes in total, so at 500 ms each the spin lasts about
        // 3.5 seconds.
        animator.setRepeatCount(6);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        // The animation runs asynchronously, so this listener still receives the repeat and end
        // events of the run.
        animator.addListener(new ScanAnimatorListener(dialog));
    }

    public BatteryScanAnimListener(AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView, HwBatteryHealthScanDialog dialog, AppCompatImageView rotateView) {
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dialog = dialog;
        this.rotateView = rotateView;
    }
}
