package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwVoiceActivity;
import com.gl.sfxing.fragment.HwVoiceDialog;

/**
 * Opens the voice dialog preloaded with setting 9 under tag "voice". Its callback is a
 * HwVoiceLevel9ReloadAction for this activity.
 */
public final class HwVoiceLevel9ClickListener implements View.OnClickListener {
    public final HwVoiceActivity activity;

    public HwVoiceLevel9ClickListener(HwVoiceActivity hwVoiceActivity) {
        this.activity = hwVoiceActivity;
    }

    @Override
    public final void onClick(View view) {
        HwVoiceDialog hwVoiceDialog = new HwVoiceDialog();
        hwVoiceDialog.loadVoiceSettings(9);
        hwVoiceDialog.show(this.activity.getSupportFragmentManager(), "voice");
        hwVoiceDialog.setCallback(new HwVoiceLevel9ReloadAction(this.activity));
    }
}
