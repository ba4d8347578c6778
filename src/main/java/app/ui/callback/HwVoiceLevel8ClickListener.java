/*
 * Opens the voice dialog preloaded with setting 8 under the tag "voice" on click, with a
 * HwVoiceActivityReloadAction bound to this activity as its callback.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwVoiceActivity;
import com.gl.sfxing.fragment.HwVoiceDialog;

public final class HwVoiceLevel8ClickListener implements View.OnClickListener {
    public final HwVoiceActivity activity;

    public HwVoiceLevel8ClickListener(HwVoiceActivity hwVoiceActivity) {
        this.activity = hwVoiceActivity;
    }

    @Override
    public final void onClick(View view) {
        HwVoiceDialog hwVoiceDialog = new HwVoiceDialog();
        // Setting 8 is loaded on the fresh dialog before it is shown, and a new dialog is made for
        // each click.
        hwVoiceDialog.loadVoiceSettings(8);
        hwVoiceDialog.show(this.activity.getSupportFragmentManager(), "voice");
        hwVoiceDialog.setCallback(new HwVoiceActivityReloadAction(this.activity));
    }
}
