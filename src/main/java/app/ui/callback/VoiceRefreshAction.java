package app.ui.callback;

import com.gl.sfxing.fragment.HwVoiceActivity;

public final class VoiceRefreshAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final HwVoiceActivity activity;

    @Override
    public kotlin.Unit invoke() {
        // Identical to VoiceLevel5ReloadAction: both only trigger the static reloadData for this
        // activity.
        HwVoiceActivity.reloadData(activity);
        return kotlin.Unit.INSTANCE;
    }

    public VoiceRefreshAction(HwVoiceActivity activity) {
        super(0);
        this.activity = activity;
    }
}
