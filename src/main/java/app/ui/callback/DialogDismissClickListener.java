/*
 * Click listener that calls dismiss on the android.app.Dialog passed to its constructor whenever
 * the bound view is tapped.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
