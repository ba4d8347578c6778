/*
 * Click handler that closes the phone info activity it was built with by calling finish on it.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwPhoneInfoActivity;

public final class HwPhoneInfoFinishListener implements View.OnClickListener {
    public final HwPhoneInfoActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public HwPhoneInfoFinishListener(HwPhoneInfoActivity activity) {
        this.activity = activity;
    }
}
