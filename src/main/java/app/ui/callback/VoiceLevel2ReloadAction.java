/*
 * Zero-arity Lambda around one HwVoiceActivity. Every invoke() calls the static reloadData with
 * the stored activity, once per call. super(0) sets the arity that Function0 needs.
 */
package app.ui.callback;

import com.gl.sfxing.fragment.HwVoiceActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VoiceLevel2ReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final HwVoiceActivity activity;

    @Override
    public Unit invoke() {
        // Reloads the activity's data; the Unit result only satisfies Function0.
        HwVoiceActivity.reloadData(activity);
        return Unit.INSTANCE;
    }

    public VoiceLevel2ReloadAction(HwVoiceActivity activity) {
        super(0);
        this.activity = activity;
    }
}
