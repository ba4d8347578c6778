/*
 * Click handler bound to one HwVoiceActivity. It reads and writes the activity's public stopVoice
 * field directly, so the activity sees the new value as soon as the click returns. Each click
 * updates the icon first and saves second, and the resource ids are resolved by name against the
 * activity's package.
 */
package app.ui.callback;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import app.config.AppHelper;
import app.config.ClientExtensionsKt;
import app.util.ResUtils;
import com.gl.sfxing.fragment.HwVoiceActivity;

/**
 * Toggles stopVoice between 0 and 1, updates the battery_end icon to match, and persists the new
 * value.
 */
public final class HwVoiceStopToggleClickListener implements View.OnClickListener {
    public final HwVoiceActivity activity;

    public HwVoiceStopToggleClickListener(HwVoiceActivity hwVoiceActivity) {
        this.activity = hwVoiceActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 1 counts as on; any other value is treated as off and becomes 1.
        if (activity.stopVoice == 1) {
            activity.stopVoice = 0;
            // The view and drawable are looked up by name at runtime. Renaming battery_end,
            // voice_unselect or voice_selected breaks this without a compile error, and a missing
            // view just skips the icon.
            ImageView endImageView = activity.findViewById(ResUtils.getId(activity, "battery_end"));
            if (endImageView != null) {
                endImageView.setImageResource(ResUtils.getDrawableId(activity, "voice_unselect"));
            }
        } else {
            // For example, a stopVoice of 2 takes this branch, is stored as 1 and shows
            // voice_selected.
            activity.stopVoice = 1;
            ImageView endImageView2 = activity.findViewById(ResUtils.getId(activity, "battery_end"));
            if (endImageView2 != null) {
                endImageView2.setImageResource(ResUtils.getDrawableId(activity, "voice_selected"));
            }
        }
        // The application context opens the same GLOBAL_SP file that getGlobalPrefs gives every
        // caller, so the saved value lands there.
        SharedPreferences globalPrefs = ClientExtensionsKt.getGlobalPrefs(AppHelper.getInstance());
        SharedPreferences.Editor edit = globalPrefs.edit();
        // Saved under "voice_stop" in the global prefs. apply() writes to disk asynchronously, but
        // the in-memory value updates at once.
        edit.putInt("voice_stop", activity.stopVoice);
        edit.apply();
    }
}
