/*
 * Click listener that finishes the AboutActivity given to its constructor, closing that screen
 * when the bound view is tapped.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.AboutActivity;

public final class AboutFinishClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public AboutFinishClickListener(AboutActivity activity) {
        this.activity = activity;
    }
}
