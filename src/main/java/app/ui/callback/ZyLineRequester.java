/*
 * Load-more handler: asks the view model for charge stations of the activity's stored province,
 * city and district at page selectedIndex; it never changes selectedIndex itself.
 */
package app.ui.callback;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gl.sfxing.fragment.ZyLineActivity;

public final class ZyLineRequester implements OnLoadMoreListener {
  public final ZyLineActivity activity;

  public ZyLineRequester(ZyLineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onLoadMore() {
    activity.getViewModel().getChargeStation(activity.province,
        activity.city, activity.district, activity.selectedIndex);
  }
}
