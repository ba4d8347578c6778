/*
 * When the scan animation ends, runs the dialog's callback first and then closes it with
 * dismissAllowingStateLoss, which does not throw if state was already saved.
 */
package app.ui.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.gl.sfxing.fragment.HwBatteryHealthScanDialog;

public final class ScanAnimatorListener extends AnimatorListenerAdapter {
  public ScanAnimatorListener(HwBatteryHealthScanDialog dialog) {
    super();
    this.dialog = dialog;
  }

  public final HwBatteryHealthScanDialog dialog;

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    dialog.callback.invoke();
    dialog.dismissAllowingStateLoss();
  }
}
