/*
 * Click handler that dismisses the tips dialog fragment while allowing state loss, so it does not
 * throw after the host saves state.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwTipsDialogFragment;

public final class TipsDialogDismissListener implements View.OnClickListener {
    public final HwTipsDialogFragment dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }

    public TipsDialogDismissListener(HwTipsDialogFragment dialog) {
        this.dialog = dialog;
    }
}
