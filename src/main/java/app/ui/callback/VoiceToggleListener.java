/*
 * Toggles the start-voice switch on HwVoiceActivity: flips the activity's startVoice field, swaps
 * the battery_start icon to match, and saves the result under voice_start in the global
 * SharedPreferences, the same key VoiceDialogSaveListener writes.
 */
package app.ui.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import app.config.AppHelper;
import app.config.ClientExtensionsKt;
import com.gl.sfxing.fragment.HwVoiceActivity;
import app.util.ResUtils;

public final class VoiceToggleListener implements View.OnClickListener {
  public final HwVoiceActivity activity;

  public VoiceToggleListener(HwVoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int startVoice = activity.startVoice;
    ImageView imageView;
    // Only exactly 1 counts as on. 0 or any other value switches it on, so the field always ends
    // as 0 or 1.
    if (startVoice == 1) {
      activity.startVoice = 0;
      imageView = activity.findViewById(ResUtils.getId(activity, "battery_start"));
      if (imageView != null) {
        int voice_unselect = ResUtils.getDrawableId(activity, "voice_unselect");
        imageView.setImageResource(voice_unselect);
      }
    } else {
      activity.startVoice = 1;
      imageView = activity.findViewById(ResUtils.getId(activity, "battery_start"));
      if (imageView != null) {
        int voice_selected = ResUtils.getDrawableId(activity, "voice_selected");
        imageView.setImageResource(voice_selected);
      }
    }

    Context context = AppHelper.getInstance();
    SharedPreferences sharedPreferences = ClientExtensionsKt.getGlobalPrefs(context);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    int startVoice2 = activity.startVoice;
    // The field is read after the flip, so the saved value is the new state.
    editor.putInt("voice_start", startVoice2);
    editor.apply();
  }
}
