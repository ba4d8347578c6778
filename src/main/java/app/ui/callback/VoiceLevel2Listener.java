/*
 * Opens a new HwVoiceDialog with loadVoiceSettings(2), shows it under tag "voice" and attaches
 * VoiceLevel2ReloadAction; show() commits asynchronously, so the callback is set first.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwVoiceActivity;
import com.gl.sfxing.fragment.HwVoiceDialog;

public final class VoiceLevel2Listener implements View.OnClickListener {
  public final HwVoiceActivity activity;

  public VoiceLevel2Listener(HwVoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    HwVoiceDialog dialog = new HwVoiceDialog();
    dialog.loadVoiceSettings(2);
    dialog.show(activity.getSupportFragmentManager(), "voice");
    dialog.setCallback(new VoiceLevel2ReloadAction(activity));
  }
}
