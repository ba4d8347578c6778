package app.ui.callback;

import com.gl.sfxing.fragment.HwVoiceActivity;

public final class VoiceRefreshAction extends f.q.c.h_2 implements f.q.b.a_2<f.l> {
    public final HwVoiceActivity activity;

    @Override
    public f.l a() {
        // Identical to VoiceLaunchAction: both only trigger the static updateVoice for this
        // activity.
        HwVoiceActivity.updateVoice(activity);
        return f.l.a;
    }

    public VoiceRefreshAction(HwVoiceActivity activity) {
        super(0);
        this.activity = activity;
    }
}
