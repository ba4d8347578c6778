/*
 * Kotlin Function0 that calls HwVoiceActivity.reloadData on the captured activity and returns Unit
 * when invoked. super(0) records an arity of zero for the Lambda base.
 */
package app.ui.callback;

import com.gl.sfxing.fragment.HwVoiceActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HwVoiceActivityReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final HwVoiceActivity activity;

    @Override
    public Unit invoke() {
        HwVoiceActivity.reloadData(activity);
        return Unit.INSTANCE;
    }

    public HwVoiceActivityReloadAction(HwVoiceActivity activity) {
        super(0);
        this.activity = activity;
    }
}
