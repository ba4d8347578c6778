/*
 * Closes ZyWzActivity on click by calling finish() on the activity captured at construction.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.ZyWzActivity;

public final class ZyWzCloseClickListener implements View.OnClickListener {
    public final ZyWzActivity activity;

    public ZyWzCloseClickListener(ZyWzActivity zyWzActivity) {
        this.activity = zyWzActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
