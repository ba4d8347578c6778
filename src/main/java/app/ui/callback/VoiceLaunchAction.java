package app.ui.callback;

import com.gl.sfxing.fragment.HwVoiceActivity;

public final class VoiceLaunchAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final HwVoiceActivity activity;

    @Override
    public kotlin.Unit invoke() {
        // Same body as VoiceRefreshAction: both only call the static reloadData with this
        // activity.
        HwVoiceActivity.reloadData(activity);
        return kotlin.Unit.INSTANCE;
    }

    public VoiceLaunchAction(HwVoiceActivity activity) {
        super(0);
        this.activity = activity;
    }
}
