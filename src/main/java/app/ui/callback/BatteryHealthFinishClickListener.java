/*
 * Click listener that calls finish on the HwBatteryHealthActivity passed to its constructor. It
 * keeps a reference to that activity for as long as the listener exists.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwBatteryHealthActivity;

public final class BatteryHealthFinishClickListener implements View.OnClickListener {
    public final HwBatteryHealthActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public BatteryHealthFinishClickListener(HwBatteryHealthActivity activity) {
        this.activity = activity;
    }
}
