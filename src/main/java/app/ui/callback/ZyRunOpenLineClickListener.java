/*
 * Opens ZyLineActivity from ZyRunFragment on click, using an explicit intent built from the
 * fragment's host activity.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.gl.sfxing.fragment.ZyLineActivity;
import com.gl.sfxing.fragment.ZyRunFragment;

public final class ZyRunOpenLineClickListener implements View.OnClickListener {
    public final ZyRunFragment fragment;

    public ZyRunOpenLineClickListener(ZyRunFragment zyRunFragment) {
        this.fragment = zyRunFragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity() throws if the fragment is no longer attached when the click arrives.
        this.fragment.startActivity(new Intent(this.fragment.requireActivity(), ZyLineActivity.class));
    }
}
