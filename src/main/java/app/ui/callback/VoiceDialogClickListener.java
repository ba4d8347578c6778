/*
 * Opens the voice settings dialog on click, after loading its settings with argument 7, and
 * registers a VoiceLevel7ReloadAction for the activity as its callback.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwVoiceActivity;
import com.gl.sfxing.fragment.HwVoiceDialog;

public final class VoiceDialogClickListener implements View.OnClickListener {
    public final HwVoiceActivity activity;

    @Override
    public final void onClick(View view) {
        HwVoiceDialog dialog = new HwVoiceDialog();
        dialog.loadVoiceSettings(7);
        dialog.show(activity.getSupportFragmentManager(), "voice");
        // show only commits a fragment transaction, so the dialog is not on screen yet when the
        // callback is attached here.
        dialog.setCallback(new VoiceLevel7ReloadAction(activity));
    }

    public VoiceDialogClickListener(HwVoiceActivity activity) {
        this.activity = activity;
    }
}
