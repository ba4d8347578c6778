/*
 * Unlike the other reload actions, invoke() calls initData on the stored activity instance rather
 * than the static reloadData. super(0) fixes the arity at zero.
 */
package app.ui.callback;

import com.gl.sfxing.fragment.HwVoiceActivity;

/**
 * Callback that reloads the voice screen through initData() when invoked.
 */
public final class VoiceLevel7ReloadAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
  public VoiceLevel7ReloadAction(HwVoiceActivity activity) {
    super(0);
    this.activity = activity;
  }

  public final HwVoiceActivity activity;

  @Override
  public kotlin.Unit invoke() {
    activity.initData();
    return kotlin.Unit.INSTANCE;
  }
}
