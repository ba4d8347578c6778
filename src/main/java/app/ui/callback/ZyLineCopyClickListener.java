/*
 * Handles child-view clicks in ZyLineActivity's station list. The clicked view itself is never
 * inspected, so every child view the adapter registers for child clicks triggers the same copy.
 */
package app.ui.callback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gl.sfxing.bean.XlybChargeStationEntity;
import com.gl.sfxing.fragment.ZyLineActivity;

import app.config.AppSession;

/**
 * Copies the tapped station's address to the clipboard, labelled with the app name, and says so.
 */
public final class ZyLineCopyClickListener implements OnItemChildClickListener {

  public ZyLineCopyClickListener(ZyLineActivity activity) {
    super();
    this.activity = activity;
  }

  public final ZyLineActivity activity;

  @Override
  public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    // The adapter must hold XlybChargeStationEntity items; any other type fails this cast with
    // ClassCastException.
    XlybChargeStationEntity station = (XlybChargeStationEntity) adapter.getItem(position);
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    // The first copy resolves AppSession.appName, which is then cached for later clips.
    clipboard.setPrimaryClip(ClipData.newPlainText(AppSession.appName.getValue(), station.getCdz_addr()));
    Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
  }
}
