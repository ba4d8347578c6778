/*
 * Zero-argument callback holding one HwVoiceActivity. invoke() forwards the activity to the static
 * reloadData and returns Unit.INSTANCE. The activity field is final and set once in the
 * constructor, after super(0) fixes the Lambda's arity at zero.
 */
package app.ui.callback;

import com.gl.sfxing.fragment.HwVoiceActivity;

public final class VoiceLevel5ReloadAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final HwVoiceActivity activity;

    @Override
    public kotlin.Unit invoke() {
        // Same body as VoiceRefreshAction: both only call the static reloadData with this
        // activity.
        HwVoiceActivity.reloadData(activity);
        return kotlin.Unit.INSTANCE;
    }

    public VoiceLevel5ReloadAction(HwVoiceActivity activity) {
        super(0);
        this.activity = activity;
    }
}
