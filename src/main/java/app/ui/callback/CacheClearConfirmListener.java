/*
 * Positive-button handler for the cache clearing prompt: it only shows a short toast through the
 * fragment's context and deletes nothing itself.
 */
package app.ui.callback;

import android.content.DialogInterface;
import android.widget.Toast;

import com.gl.sfxing.fragment.MineFragment;

public final class CacheClearConfirmListener implements DialogInterface.OnClickListener {
    public final MineFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Toast.makeText(fragment.getContext(), "\u7f13\u5b58\u6e05\u7406\u5b8c\u6210", Toast.LENGTH_SHORT).show();
    }

    public CacheClearConfirmListener(MineFragment fragment) {
        this.fragment = fragment;
    }
}
