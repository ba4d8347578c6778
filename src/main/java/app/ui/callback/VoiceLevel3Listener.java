/*
 * Same flow for argument 3: a new HwVoiceDialog is loaded with loadVoiceSettings(3), shown under
 * tag "voice", then given VoiceLevel3ReloadAction as its callback.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwVoiceActivity;
import com.gl.sfxing.fragment.HwVoiceDialog;

public final class VoiceLevel3Listener implements View.OnClickListener {
  public final HwVoiceActivity activity;

  public VoiceLevel3Listener(HwVoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    HwVoiceDialog dialog = new HwVoiceDialog();
    dialog.loadVoiceSettings(3);
    dialog.show(activity.getSupportFragmentManager(), "voice");
    dialog.setCallback(new VoiceLevel3ReloadAction(activity));
  }
}
