/*
 * Shows a HwVoiceDialog loaded with argument 6 under tag "voice". Unlike levels 2, 3 and 5, its
 * callback is a VoiceRefreshAction for the activity.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwVoiceActivity;
import com.gl.sfxing.fragment.HwVoiceDialog;

public final class VoiceLevel6Listener implements View.OnClickListener {
  public final HwVoiceActivity activity;

  public VoiceLevel6Listener(HwVoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    HwVoiceDialog dialog = new HwVoiceDialog();
    dialog.loadVoiceSettings(6);
    dialog.show(activity.getSupportFragmentManager(), "voice");
    dialog.setCallback(new VoiceRefreshAction(activity));
  }
}
