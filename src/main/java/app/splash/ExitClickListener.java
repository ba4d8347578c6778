/*
 * Click handler for the consent dialog's other button. It only finishes the given activity and
 * leaves firstenter in GLOBAL_SP untouched.
 */
package app.splash;

import android.app.Activity;
import android.view.View;

/**
 * Disagreeing leaves the app without storing anything.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final Activity activity;

    public ExitClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
