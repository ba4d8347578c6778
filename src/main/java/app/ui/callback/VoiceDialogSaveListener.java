/*
 * Saves the two voice values chosen in HwVoiceDialog to the global SharedPreferences, derives
 * on/off flags from them, runs the dialog's callback and closes the dialog. wcVoiceValue is stored
 * as voice_value1 and cdVoiceValue as voice_value2. voice_stop is 1 when wcVoiceValue is non-zero
 * and 0 otherwise, and voice_start follows cdVoiceValue the same way.
 */
package app.ui.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.config.AppHelper;
import app.config.ClientExtensionsKt;
import com.gl.sfxing.fragment.HwVoiceDialog;

public final class VoiceDialogSaveListener implements View.OnClickListener {
  public final HwVoiceDialog dialog;

  public VoiceDialogSaveListener(HwVoiceDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Context context = AppHelper.getInstance();
    SharedPreferences sharedPreferences = ClientExtensionsKt.getGlobalPrefs(context);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    int wcVoiceValue = dialog.wcVoiceValue;
    editor.putInt("voice_value1", wcVoiceValue);
    editor.apply();
    context = AppHelper.getInstance();
    sharedPreferences = ClientExtensionsKt.getGlobalPrefs(context);
    editor = sharedPreferences.edit();
    int cdVoiceValue = dialog.cdVoiceValue;
    editor.putInt("voice_value2", cdVoiceValue);
    editor.apply();
    int i = dialog.wcVoiceValue;
    // Example: wcVoiceValue 3 and cdVoiceValue 0 store voice_stop 1 and voice_start 0.
    if (i != 0) {
      context = AppHelper.getInstance();
      sharedPreferences = ClientExtensionsKt.getGlobalPrefs(context);
      editor = sharedPreferences.edit();
      int voice_stop = 1;
      editor.putInt("voice_stop", voice_stop);
    } else {
      context = AppHelper.getInstance();
      sharedPreferences = ClientExtensionsKt.getGlobalPrefs(context);
      editor = sharedPreferences.edit();
      int voice_stop2 = 0;
      editor.putInt("voice_stop", voice_stop2);
    }

    editor.apply();
    i = dialog.cdVoiceValue;
    context = AppHelper.getInstance();
    sharedPreferences = ClientExtensionsKt.getGlobalPrefs(context);
    editor = sharedPreferences.edit();
    if (i != 0) {
      int voice_start = 1;
      editor.putInt("voice_start", voice_start);
    } else {
      int voice_start2 = 0;
      editor.putInt("voice_start", voice_start2);
    }

    editor.apply();
    // Each apply() updates the in-memory preferences immediately and writes to disk in the
    // background, so code reading these preferences from the callback already sees the new values.
    dialog.callback.invoke();
    dialog.dismissAllowingStateLoss();
  }
}
