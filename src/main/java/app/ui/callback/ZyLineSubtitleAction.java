package app.ui.callback;

import android.widget.TextView;

import com.gl.sfxing.fragment.ZyLineActivity;

public final class ZyLineSubtitleAction extends f.q.c.h_2 implements f.q.b.l<String, f.l> {
    public final ZyLineActivity activity;

    @Override
    public f.l invoke(String content) {
        // Picking a second choice keeps the first, clears only the third, and loads third-level
        // options for the new second choice.
        ZyLineActivity activity = this.activity;
        activity.secondChoice = content;
        TextView secondChoiceText = activity.secondChoiceText;
        if (secondChoiceText != null) {
            secondChoiceText.setText(content);
        }
        activity.thirdChoice = "";
        TextView thirdChoiceText = activity.thirdChoiceText;
        if (thirdChoiceText != null) {
            thirdChoiceText.setText("");
        }
        activity.getViewModel().loadThirdChoices(content);
        return f.l.a;
    }

    public ZyLineSubtitleAction(ZyLineActivity activity) {
        super(1);
        this.activity = activity;
    }
}
