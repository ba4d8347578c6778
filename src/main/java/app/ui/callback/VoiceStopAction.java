package app.ui.callback;

import com.gl.sfxing.fragment.HwVoiceActivity;

/**
 * Callback that reloads the voice screen through initData() when invoked.
 */
public final class VoiceStopAction extends f.q.c.h_2 implements f.q.b.a_2<f.l> {
  public VoiceStopAction(HwVoiceActivity activity) {
    super(0);
    this.activity = activity;
  }

  public final HwVoiceActivity activity;

  @Override
  public Object a() {
    int defaultValue = HwVoiceActivity.defaultValue;
    activity.initData();
    return f.l.a;
  }
}
