/*
 * Click listener that clears activity.selected and makes twoSelectIcon and oneUnselectIcon
 * visible. It sets twoUnselectIcon and oneSelectIcon to GONE, and it skips any icon that is null.
 */
package app.ui.callback;

import android.view.View;
import android.widget.ImageView;

import com.gl.sfxing.fragment.ZyLsSetActivity;

public final class ZyLsSetModeClickListener implements View.OnClickListener {
    public final ZyLsSetActivity activity;

    @Override
    public final void onClick(View view) {
        // Nothing here reads the previous state, so repeated clicks always leave the same flag and
        // icon state.
        activity.selected = false;
        ImageView secondModeCheckedIcon = activity.twoSelectIcon;
        if (secondModeCheckedIcon != null) {
            secondModeCheckedIcon.setVisibility(View.VISIBLE);
        }
        ImageView secondModeUncheckedIcon = activity.twoUnselectIcon;
        if (secondModeUncheckedIcon != null) {
            // GONE rather than INVISIBLE, so a hidden icon takes no layout space and the visible
            // icon of each pair can sit in the same spot.
            secondModeUncheckedIcon.setVisibility(View.GONE);
        }
        ImageView firstModeCheckedIcon = activity.oneSelectIcon;
        if (firstModeCheckedIcon != null) {
            firstModeCheckedIcon.setVisibility(View.GONE);
        }
        ImageView firstModeUncheckedIcon = activity.oneUnselectIcon;
        if (firstModeUncheckedIcon != null) {
            firstModeUncheckedIcon.setVisibility(View.VISIBLE);
        }
    }

    public ZyLsSetModeClickListener(ZyLsSetActivity activity) {
        this.activity = activity;
    }
}
