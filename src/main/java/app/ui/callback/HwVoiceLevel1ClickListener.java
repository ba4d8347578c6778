/*
 * Opens the voice dialog preloaded with setting 1 under the tag "voice" when the view is clicked,
 * with a HwVoiceActivityUpdateAction bound to the same activity as its callback.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwVoiceActivity;
import com.gl.sfxing.fragment.HwVoiceDialog;

public final class HwVoiceLevel1ClickListener implements View.OnClickListener {
    public final HwVoiceActivity activity;

    public HwVoiceLevel1ClickListener(HwVoiceActivity hwVoiceActivity) {
        this.activity = hwVoiceActivity;
    }

    @Override
    public final void onClick(View view) {
        HwVoiceDialog hwVoiceDialog = new HwVoiceDialog();
        hwVoiceDialog.loadVoiceSettings(1);
        hwVoiceDialog.show(this.activity.getSupportFragmentManager(), "voice");
        // The callback is set only after show() has been called, and each click builds a new
        // dialog and a new callback.
        hwVoiceDialog.setCallback(new HwVoiceActivityUpdateAction(this.activity));
    }
}
