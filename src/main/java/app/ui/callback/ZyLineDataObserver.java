package app.ui.callback;

import androidx.lifecycle.Observer;

import com.gl.sfxing.fragment.ZyLineActivity;

import java.util.List;

public final class ZyLineDataObserver implements Observer {
  public final ZyLineActivity activity;

  public ZyLineDataObserver(ZyLineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    List list = (List) obj;
    // A null or empty list skips the dialog and goes straight to loading charge stations for the
    // current area, from page 1; a picked county starts at page 1 in ZyLineDetailAction, so a
    // cancelled dialog keeps the page.
    if (list != null && !list.isEmpty()) {
      activity.showAreaDialog(list, new ZyLineDetailAction(activity));
    } else {
      activity.selectedIndex = 1;
      activity.getViewModel().getChargeStation(activity.province,
          activity.city, activity.district, activity.selectedIndex);
    }
  }
}
