/*
 * Click listener that calls finish on the ZyLsSetActivity passed in; its behaviour matches the set
 * screen's finish listener.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.ZyLsSetActivity;

public final class ZyLsSetCloseClickListener implements View.OnClickListener {
    public final ZyLsSetActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public ZyLsSetCloseClickListener(ZyLsSetActivity activity) {
        this.activity = activity;
    }
}
