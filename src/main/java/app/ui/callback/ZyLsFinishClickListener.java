/*
 * Click listener that finishes the ZyLsActivity given to its constructor, closing that screen when
 * the bound view is tapped.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.ZyLsActivity;

public final class ZyLsFinishClickListener implements View.OnClickListener {
    public final ZyLsActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public ZyLsFinishClickListener(ZyLsActivity activity) {
        this.activity = activity;
    }
}
