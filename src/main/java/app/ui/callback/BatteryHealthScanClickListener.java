/*
 * Click listener that opens a new HwBatteryHealthScanDialog over the given activity. It gives the
 * dialog a BatteryHealthRefresher built on that activity as its callback, and it tags the dialog
 * "HwBatteryHealthScanDialog" in the activity's fragment manager.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwBatteryHealthActivity;
import com.gl.sfxing.fragment.HwBatteryHealthScanDialog;

public final class BatteryHealthScanClickListener implements View.OnClickListener {
    public final HwBatteryHealthActivity activity;

    @Override
    public final void onClick(View view) {
        HwBatteryHealthScanDialog dialog = new HwBatteryHealthScanDialog();
        // show commits the fragment transaction asynchronously, so callback is assigned before
        // the dialog is created.
        dialog.show(this.activity.getSupportFragmentManager(), "HwBatteryHealthScanDialog");
        // Each click builds a fresh dialog and its own refresher, and both are bound to the same
        // launching activity.
        BatteryHealthRefresher scanAction = new BatteryHealthRefresher(this.activity);
        dialog.callback = scanAction;
    }

    public BatteryHealthScanClickListener(HwBatteryHealthActivity activity) {
        this.activity = activity;
    }
}
