package app.ui.callback;

import android.widget.TextView;

import com.gl.sfxing.fragment.ZyLineActivity;

public final class ZyLineTitleAction extends f.q.c.h_2 implements f.q.b.l<String, f.l> {
    public final ZyLineActivity activity;

    /**
     * Picking a first choice clears the second and third choices, both field and label, so no
     * stale lower choice survives. Second-level options are then loaded for the new first choice.
     */
    @Override
    public f.l invoke(String content) {
        ZyLineActivity activity = this.activity;
        activity.firstChoice = content;
        TextView firstChoiceText = activity.firstChoiceText;
        if (firstChoiceText != null) {
            firstChoiceText.setText(content);
        }
        activity.secondChoice = "";
        TextView secondChoiceText = activity.secondChoiceText;
        if (secondChoiceText != null) {
            secondChoiceText.setText("");
        }
        activity.thirdChoice = "";
        TextView thirdChoiceText = activity.thirdChoiceText;
        if (thirdChoiceText != null) {
            thirdChoiceText.setText("");
        }
        activity.getViewModel().loadSecondChoices(activity.firstChoice);
        return f.l.a;
    }

    public ZyLineTitleAction(ZyLineActivity activity) {
        super(1);
        this.activity = activity;
    }
}
