/*
 * First-level picker action: it stores the chosen province and shows it, clears city and district
 * with their labels, and then asks for the province's city list.
 */
package app.ui.callback;

import android.widget.TextView;

import com.gl.sfxing.fragment.ZyLineActivity;

public final class ZyLineTitleAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final ZyLineActivity activity;

    @Override
    public kotlin.Unit invoke(String content) {
        activity.province = content;
        TextView firstChoiceText = activity.pickOneView;
        if (firstChoiceText != null) {
            firstChoiceText.setText(content);
        }
        // Resetting both lower levels keeps the three choices consistent, since a city or district
        // from the previous province would not belong to the new one.
        activity.city = "";
        TextView secondChoiceText = activity.pickTwoView;
        if (secondChoiceText != null) {
            secondChoiceText.setText("");
        }
        activity.district = "";
        TextView thirdChoiceText = activity.pickThreeView;
        if (thirdChoiceText != null) {
            thirdChoiceText.setText("");
        }
        // Passes the field just set, which equals content.
        activity.getViewModel().getCityList(activity.province);
        return kotlin.Unit.INSTANCE;
    }

    public ZyLineTitleAction(ZyLineActivity activity) {
        super(1);
        this.activity = activity;
    }
}
