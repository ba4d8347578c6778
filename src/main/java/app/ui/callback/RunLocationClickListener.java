/*
 * Handles a tap on the location control of ZyRunFragment. Nothing happens once the city is
 * resolved. With fine location permission granted, location starts directly. Otherwise, unless the
 * fragment's rejectedPermissionDialog flag is set, a full-screen hint dialog is shown and stored
 * in DialogHolder.dialog, and then the permission request is launched through the fragment's
 * launcher.
 */
package app.ui.callback;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.location.DialogHolder;
import com.gl.sfxing.R;
import com.gl.sfxing.fragment.ZyRunFragment;

public final class RunLocationClickListener implements View.OnClickListener {
    public final ZyRunFragment fragment;

    public RunLocationClickListener(ZyRunFragment zyRunFragment) {
        this.fragment = zyRunFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean resolved = this.fragment.cityResolved;
        // After the city is resolved, further taps do nothing.
        if (resolved) {
            return;
        }
        ZyRunFragment runFragment = this.fragment;
        // With the permission already granted, no hint is shown and no request is made.
        if (ContextCompat.checkSelfPermission(runFragment.requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            runFragment.startLocation();
            return;
        }
        ZyRunFragment runFragment2 = this.fragment;
        boolean rejectedPermissionDialog = runFragment2.rejectedPermissionDialog;
        // While this flag is set, no hint is shown and no request is launched.
        if (rejectedPermissionDialog) {
            return;
        }
        // Hint dialog shown on top while the system permission request is open
        FragmentActivity activity = runFragment2.requireActivity();
        View dialogView = View.inflate(activity, R.layout.dialog_agreement_hint_tip, null);
        AppCompatTextView titleView = dialogView.findViewById(R.id.tvTitle);
        AppCompatTextView messageView = dialogView.findViewById(R.id.tvMsg);
        Dialog dialog = new Dialog(activity, R.style.DialogTopHint);
        // The static DialogHolder.dialog field now holds this dialog in place of any dialog stored
        // there before.
        DialogHolder.dialog = dialog;
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // getWindow() can return null, so the layout is stretched to full screen only when a
        // window exists.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        // This is launched after show(), so the hint is already on screen when the system request
        // opens.
        runFragment2.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
