/*
 * Third-level picker action for the line screen. It stores the chosen text as the district and
 * shows it in the third label. It then asks the view model for charge stations filtered by
 * province, city and district.
 */
package app.ui.callback;

import android.widget.TextView;

import com.gl.sfxing.fragment.ZyLineActivity;
import com.gl.sfxing.modle.XlybViewModel;

public final class ZyLineDetailAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final ZyLineActivity activity;

    @Override
    public kotlin.Unit invoke(String content) {
        // The district must be set before the request below, which reads it back from the
        // activity.
        activity.district = content;
        TextView thirdChoiceText = activity.pickThreeView;
        if (thirdChoiceText != null) {
            thirdChoiceText.setText(content);
        }
        XlybViewModel model = activity.getViewModel();
        // Choosing the third level triggers the search with all three choices, from page 1.
        activity.selectedIndex = 1;
        model.getChargeStation(activity.province, activity.city, activity.district, activity.selectedIndex);
        return kotlin.Unit.INSTANCE;
    }

    public ZyLineDetailAction(ZyLineActivity activity) {
        super(1);
        this.activity = activity;
    }
}
