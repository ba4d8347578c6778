/*
 * Handles the location permission result for the run screen. It first dismisses any dialog held in
 * DialogHolder. On grant it starts location. On denial it records the refusal in the fragment and
 * in the GLOBAL_SP preferences, shows the tips dialog fragment and restyles the city label as a
 * prompt.
 */
package app.ui.callback;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import com.gl.sfxing.fragment.HwTipsDialogFragment;
import com.gl.sfxing.fragment.ZyRunFragment;

import app.location.DialogHolder;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final ZyRunFragment runFragment;

    @Override
    public final void onActivityResult(Object obj) {
        Boolean granted = (Boolean) obj;
        // The shared dialog is closed before either branch runs, and an empty holder is skipped.
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (granted) {
            runFragment.startLocation();
        } else {
            // The refusal is kept both in memory and under IS_REJECT_PERMISSION_DIALOG, so it
            // outlives this fragment instance; apply writes asynchronously.
            runFragment.rejectedPermissionDialog = true;
            SharedPreferences sharedPreferences = runFragment.requireActivity().getSharedPreferences("GLOBAL_SP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("IS_REJECT_PERMISSION_DIALOG", true);
            editor.apply();
            HwTipsDialogFragment fragment = new HwTipsDialogFragment();
            // requireFragmentManager throws IllegalStateException if the fragment is detached, as
            // requireActivity does above.
            FragmentManager manager = runFragment.requireFragmentManager();
            fragment.show(manager, "hwTipsDialogFragment");
            // cityName may be null, so the text and the color are each set only when the label
            // exists.
            TextView locationText = runFragment.cityName;
            if (locationText != null) {
                locationText.setText("\u70b9\u51fb\u83b7\u53d6\u5f53\u524d\u4f4d\u7f6e\u548c\u5929\u6c14");
            }
            TextView locationTextAgain = runFragment.cityName;
            if (locationTextAgain != null) {
                locationTextAgain.setTextColor(Color.parseColor("#FFDF5B"));
            }
        }
    }

    public PermissionResultCallback(ZyRunFragment runFragment) {
        this.runFragment = runFragment;
    }
}
