package app.ui.callback;

import com.gl.sfxing.fragment.HwVoiceActivity;

import f.Unit;

import f.q.b.Function0;

import f.q.c.Lambda;

public final class HwVoiceActivityRestartAction extends Lambda implements Function0<Unit> {
    public final HwVoiceActivity activity;

    @Override
    public Unit invoke() {
        // Reloads the activity's data; the Unit result only satisfies Function0.
        HwVoiceActivity.reloadData(activity);
        return Unit.INSTANCE;
    }

    public HwVoiceActivityRestartAction(HwVoiceActivity activity) {
        super(0);
        this.activity = activity;
    }
}
