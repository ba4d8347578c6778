package app.ui.callback;

import android.view.View;
import android.widget.ImageView;

import com.gl.sfxing.fragment.ZyLsSetActivity;

public final class ZyShowTipsListener implements View.OnClickListener {
    public final ZyLsSetActivity activity;

    /**
     * Selects the start tip. selected decides which tip ZySetClickListener saves, and the icons
     * flip so only the start option shows as checked. Each icon is null-checked on its own.
     */
    @Override
    public final void onClick(View view) {
        activity.selected = true;
        ImageView startCheckedIcon = activity.oneSelectIcon;
        if (startCheckedIcon != null) {
            startCheckedIcon.setVisibility(View.VISIBLE);
        }
        ImageView startUncheckedIcon = activity.oneUnselectIcon;
        if (startUncheckedIcon != null) {
            startUncheckedIcon.setVisibility(View.GONE);
        }
        ImageView endCheckedIcon = activity.twoSelectIcon;
        if (endCheckedIcon != null) {
            endCheckedIcon.setVisibility(View.GONE);
        }
        ImageView endUncheckedIcon = activity.twoUnselectIcon;
        if (endUncheckedIcon != null) {
            endUncheckedIcon.setVisibility(View.VISIBLE);
        }
    }

    public ZyShowTipsListener(ZyLsSetActivity activity) {
        this.activity = activity;
    }
}
