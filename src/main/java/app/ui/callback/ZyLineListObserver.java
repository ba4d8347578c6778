/*
 * Each time the observed list changes, it goes to ZyLineActivity.showAreaDialog unchecked, null
 * included, with a ZyLineTitleAction handling the pick.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.gl.sfxing.fragment.ZyLineActivity;

import java.util.List;

public final class ZyLineListObserver implements Observer {
  public final ZyLineActivity activity;

  public ZyLineListObserver(ZyLineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    List list = (List) obj;
    activity.showAreaDialog(list, new ZyLineTitleAction(activity));
  }
}
