/*
 * Click handler for the consent dialog's agree button. The dialog and the splash activity come in
 * through the constructor.
 */
package app.splash;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.config.AppHelper;
import app.config.ClientExtensionsKt;

/**
 * Agreeing is remembered, so later launches skip the dialog; then the main screen replaces the
 * splash.
 */
public final class AgreeClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;

    public AgreeClickListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Stored as firstenter=false in GLOBAL_SP before anything else, so the choice is kept even
        // though the activity finishes below.
        ClientExtensionsKt.getGlobalPrefs(AppHelper.getContext()).edit().putBoolean("firstenter", false).apply();
        dialog.dismiss();
        ARouter.getInstance().build("/hw_run/main_activity").navigation();
        // Finishing after navigation removes the splash from the back stack.
        activity.finish();
    }
}
