package app.ui.callback;

import android.widget.TextView;

import com.gl.sfxing.fragment.ZyLineActivity;
import com.gl.sfxing.modle.XlybViewModel;

public final class ZyLineDetailAction extends f.q.c.h_2 implements f.q.b.l<String, f.l> {
    public final ZyLineActivity activity;

    @Override
    public f.l invoke(String content) {
        ZyLineActivity activity = this.activity;
        activity.thirdChoice = content;
        TextView thirdChoiceText = activity.thirdChoiceText;
        if (thirdChoiceText != null) {
            thirdChoiceText.setText(content);
        }
        XlybViewModel model = activity.getViewModel();
        // Choosing the third level triggers the search with all three choices and the activity's
        // current choiceMode.
        model.search(activity.firstChoice, activity.secondChoice, activity.thirdChoice, activity.choiceMode);
        return f.l.a;
    }

    public ZyLineDetailAction(ZyLineActivity activity) {
        super(1);
        this.activity = activity;
    }
}
