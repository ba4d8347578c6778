package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwVoiceActivity;
import com.gl.sfxing.fragment.HwVoiceDialog;

/**
 * Opens the voice dialog preloaded with setting 4 under tag "voice". Its callback is a
 * HwVoiceLevel4ReloadAction for this activity.
 */
public final class HwVoiceLevel4ClickListener implements View.OnClickListener {
    public final HwVoiceActivity activity;

    public HwVoiceLevel4ClickListener(HwVoiceActivity hwVoiceActivity) {
        this.activity = hwVoiceActivity;
    }

    @Override
    public final void onClick(View view) {
        HwVoiceDialog hwVoiceDialog = new HwVoiceDialog();
        hwVoiceDialog.loadVoiceSettings(4);
        hwVoiceDialog.show(this.activity.getSupportFragmentManager(), "voice");
        hwVoiceDialog.setCallback(new HwVoiceLevel4ReloadAction(this.activity));
    }
}
