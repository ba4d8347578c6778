/*
 * Dialog button handler for ZyLineActivity: marks autoSelect true, passes the activity's current
 * areaName to the Function1 callback, then dismisses the dialog.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.gl.sfxing.fragment.ZyLineActivity;

public final class ConfirmDialogListener implements View.OnClickListener {
  public final ZyLineActivity activity;

  public final kotlin.jvm.functions.Function1 callback;

  public final Dialog dialog;

  public ConfirmDialogListener(ZyLineActivity activity, kotlin.jvm.functions.Function1 callback, Dialog dialog) {
    this.activity = activity;
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // This is set before the callback, so anything the callback runs already sees autoSelect as
    // true.
    activity.autoSelect = true;
    callback.invoke(activity.areaName);
    dialog.dismiss();
  }
}
