/*
 * Click handler that asks for confirmation first. It builds an alert dialog on the fragment's
 * context whose positive button runs CacheClearConfirmListener.
 */
package app.ui.callback;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.gl.sfxing.fragment.MineFragment;

public final class CacheDeleteClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    @Override
    public final void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setPositiveButton("\u786e\u8ba4", new CacheClearConfirmListener(fragment));
        // With a null listener the negative button just dismisses the dialog and does nothing
        // else.
        builder.setNegativeButton("\u53d6\u6d88", null);
        builder.setTitle("\u786e\u5b9a\u8981\u5220\u9664\u6240\u6709\u7f13\u5b58\uff1f");
        builder.show();
    }

    public CacheDeleteClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }
}
