package app.ui.callback;

import com.gl.sfxing.fragment.HwVoiceActivity;

public final class VoiceLaunchAction extends f.q.c.h_2 implements f.q.b.a_2<f.l> {
    public final HwVoiceActivity activity;

    @Override
    public f.l a() {
        // Same body as VoiceRefreshAction: both only call the static updateVoice with this
        // activity.
        HwVoiceActivity.updateVoice(activity);
        return f.l.a;
    }

    public VoiceLaunchAction(HwVoiceActivity activity) {
        super(0);
        this.activity = activity;
    }
}
