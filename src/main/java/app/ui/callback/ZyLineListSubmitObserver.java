/*
 * Observes a loaded list and hands it to the activity's showAreaDialog, together with a new
 * ZyLineSubtitleAction bound to the same activity.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.gl.sfxing.fragment.ZyLineActivity;

import java.util.List;

public final class ZyLineListSubmitObserver implements Observer {
    public final ZyLineActivity activity;

    public ZyLineListSubmitObserver(ZyLineActivity zyLineActivity) {
        this.activity = zyLineActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // This is an unchecked cast, and a null value is passed on unchanged.
        List it = (List) obj;
        ZyLineActivity zyLineActivity = this.activity;
        zyLineActivity.showAreaDialog(it, new ZyLineSubtitleAction(this.activity));
    }
}
