/*
 * Click handler that closes the extended phone info activity it was built with by calling finish
 * on it.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwPhoneInfoMoreAcitvity;

public final class HwPhoneInfoMoreFinishListener implements View.OnClickListener {
    public final HwPhoneInfoMoreAcitvity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public HwPhoneInfoMoreFinishListener(HwPhoneInfoMoreAcitvity activity) {
        this.activity = activity;
    }
}
