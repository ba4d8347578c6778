/*
 * DialogFragment built from dialog_scan. onCreateView wires three clicks. The start button gets
 * BatteryScanAnimListener with the icon, title, description, rotating image and the dialog itself.
 * The close icon and the root layout each get a listener holding the dialog.
 */
package com.gl.sfxing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.gl.sfxing.R;

import app.ui.callback.BatteryScanAnimListener;
import app.ui.callback.BatteryScanCloseListener;
import app.ui.callback.BatteryScanDismissListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The battery scan dialog: its start button spins the image, and callback runs when the spin ends.
 */
public final class HwBatteryHealthScanDialog extends DialogFragment {
    /**
     * Set by whoever opens the dialog; the code in this class never calls it.
     */
    public Function0<Unit> callback;

    @Override
    public int getTheme() {
        // DialogFragment styles its dialog with the theme getTheme returns.
        return R.style.DialogCommon;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.dialog_scan, viewGroup, false);
        view.findViewById(R.id.tvScanStart).setOnClickListener(new BatteryScanAnimListener(
                view.findViewById(R.id.ivScanIcon), view.findViewById(R.id.tvScanTitle),
                view.findViewById(R.id.tvScanDesc), this, view.findViewById(R.id.ivScanRotate)));
        view.findViewById(R.id.ivClose).setOnClickListener(new BatteryScanCloseListener(this));
        view.findViewById(R.id.flScanRoot).setOnClickListener(new BatteryScanDismissListener(this));
        return view;
    }
}
