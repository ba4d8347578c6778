/*
 * Click listener that only calls releaseMediaPlayer on the captured HwVoiceDialog. Unlike the
 * cancel and dismiss listeners, it does not close the dialog.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwVoiceDialog;

public final class HwVoiceDialogCloseClickListener implements View.OnClickListener {
    public final HwVoiceDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.releaseMediaPlayer();
    }

    public HwVoiceDialogCloseClickListener(HwVoiceDialog dialog) {
        this.dialog = dialog;
    }
}
