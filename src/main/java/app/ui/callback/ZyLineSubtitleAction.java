/*
 * Second-level picker action: it stores the chosen city and shows it, clears the district field
 * and its label, and asks the view model for the county list of that city.
 */
package app.ui.callback;

import android.widget.TextView;

import com.gl.sfxing.fragment.ZyLineActivity;

public final class ZyLineSubtitleAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final ZyLineActivity activity;

    @Override
    public kotlin.Unit invoke(String content) {
        activity.city = content;
        TextView secondChoiceText = activity.pickTwoView;
        if (secondChoiceText != null) {
            secondChoiceText.setText(content);
        }
        // Clearing the district means no district from an earlier city stays selected or shown.
        activity.district = "";
        TextView thirdChoiceText = activity.pickThreeView;
        if (thirdChoiceText != null) {
            thirdChoiceText.setText("");
        }
        activity.getViewModel().getCountyList(content);
        return kotlin.Unit.INSTANCE;
    }

    public ZyLineSubtitleAction(ZyLineActivity activity) {
        super(1);
        this.activity = activity;
    }
}
