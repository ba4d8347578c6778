/*
 * Click handler that closes the battery health scan dialog with dismissAllowingStateLoss, which
 * does not throw if the host has already saved its state.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwBatteryHealthScanDialog;

public final class BatteryScanCloseListener implements View.OnClickListener {
    public final HwBatteryHealthScanDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }

    public BatteryScanCloseListener(HwBatteryHealthScanDialog dialog) {
        this.dialog = dialog;
    }
}
