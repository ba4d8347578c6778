package app.ui.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gl.sfxing.fragment.ZyLineActivity;

/**
 * Holds a reference to the activity and has no behaviour of its own.
 */
public final class ZyLineHolder implements OnItemChildClickListener {

  public ZyLineHolder(ZyLineActivity activity) {
    super();
    this.activity = activity;
  }

  public final ZyLineActivity activity;

  @Override
  public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
  }
}
