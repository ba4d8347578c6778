package app.ui.callback;

import com.gl.sfxing.fragment.ZyLineActivity;

/**
 * Holds a reference to the activity and has no behaviour of its own.
 */
public final class ZyLineHolder {

  public ZyLineHolder(ZyLineActivity activity) {
    super();
    this.activity = activity;
  }

  public final ZyLineActivity activity;
}
