/*
 * Click listener that finishes the HwVoiceActivity it was built with, whichever view was clicked.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.HwVoiceActivity;

public final class CloseActivityListener implements View.OnClickListener {
  public final HwVoiceActivity activity;

  public CloseActivityListener(HwVoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
