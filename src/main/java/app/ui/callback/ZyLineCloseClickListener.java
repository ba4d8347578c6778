/*
 * Closes ZyLineActivity by calling finish() on the activity captured at construction when the
 * bound view is clicked.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.ZyLineActivity;

public final class ZyLineCloseClickListener implements View.OnClickListener {
    public final ZyLineActivity activity;

    public ZyLineCloseClickListener(ZyLineActivity zyLineActivity) {
        this.activity = zyLineActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
