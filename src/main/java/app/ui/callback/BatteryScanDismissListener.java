/*
 * Closes the battery health scan dialog on click while allowing state loss, doing exactly what
 * BatteryScanCloseListener does on its own dialog reference.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwBatteryHealthScanDialog;

public final class BatteryScanDismissListener implements View.OnClickListener {
    public final HwBatteryHealthScanDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }

    public BatteryScanDismissListener(HwBatteryHealthScanDialog dialog) {
        this.dialog = dialog;
    }
}
