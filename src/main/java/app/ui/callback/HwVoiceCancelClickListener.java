/*
 * Click listener that closes the captured HwVoiceDialog by calling its dismissAllowingStateLoss
 * method when the bound view is tapped.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwVoiceDialog;

public final class HwVoiceCancelClickListener implements View.OnClickListener {
    public final HwVoiceDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismissAllowingStateLoss();
    }

    public HwVoiceCancelClickListener(HwVoiceDialog dialog) {
        this.dialog = dialog;
    }
}
