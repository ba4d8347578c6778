/*
 * Tips dialog that the user can dismiss: it uses the DialogCommon theme, inflates
 * llhw_dialog_tips, lets a back press or an outside tap cancel it, and hooks tvKnow to a dismiss
 * listener. Its show override retries with a state-loss commit when the normal show throws.
 */
package com.gl.sfxing.fragment;

import app.ui.callback.TipsDialogDismissListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gl.sfxing.R;

public class HwTipsDialogFragment extends DialogFragment {
    @Override
    public int getTheme() {
        // Overriding getTheme applies DialogCommon to the dialog this fragment creates.
        return R.style.DialogCommon;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Not attached to the parent here; DialogFragment places the returned view into its
        // dialog.
        return inflater.inflate(R.layout.llhw_dialog_tips, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // getDialog() is null when the fragment is not shown as a dialog, hence each null check
        // before configuring it.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(true);
        }
        // The dismiss listener is attached only if the inflated layout contains tvKnow.
        AppCompatTextView appCompatTextView = view.findViewById(R.id.tvKnow);
        if (appCompatTextView != null) {
            appCompatTextView.setOnClickListener(new TipsDialogDismissListener(this));
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        try {
            // super.show commits normally, which throws IllegalStateException once the
            // FragmentManager has saved its state.
            super.show(fragmentManager, str);
        } catch (IllegalStateException unused) {
            // State already saved: add the dialog without the state check
            fragmentManager.beginTransaction().add(this, str).commitAllowingStateLoss();
        }
    }
}
