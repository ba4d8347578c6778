/*
 * On click, clears ZyLineActivity's autoSelect flag and asks the XlybViewModel for the county list
 * of the text shown in pickTwoView.
 */
package app.ui.callback;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.gl.sfxing.fragment.ZyLineActivity;
import com.gl.sfxing.modle.XlybViewModel;

public final class ZyLineSearchListener implements View.OnClickListener {
  public final ZyLineActivity activity;

  public ZyLineSearchListener(ZyLineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.autoSelect = false;
    XlybViewModel viewModel = activity.getViewModel();
    AppCompatTextView appCompatTextView = activity.pickTwoView;
    CharSequence text;
    if (appCompatTextView == null) {
      text = null;
    } else {
      text = appCompatTextView.getText();
    }
    // String.valueOf on a null CharSequence yields the text "null", so without pickTwoView
    // getCountyList receives "null", not null.
    String str = String.valueOf(text);
    viewModel.getCountyList(str);
  }
}
