/*
 * Selects the weak-password tab of ZyWzActivity. twoText gets the shape_ffaa5d_5_radios background
 * and white text, while oneText and threeText get shape_white_5_radios with #333333 text.
 * WzPasswordTabListener selects threeText instead; both restyle all three tabs, so whichever ran
 * last decides which tab looks selected.
 */
package app.ui.callback;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.gl.sfxing.R;
import com.gl.sfxing.fragment.ZyWzActivity;

public final class WzWeakPasswordTabListener implements View.OnClickListener {
  public final ZyWzActivity activity;

  public WzWeakPasswordTabListener(ZyWzActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    AppCompatTextView appCompatTextView = activity.twoText;
    if (appCompatTextView != null) {
      int shape_ = R.drawable.shape_ffaa5d_5_radios;
      appCompatTextView.setBackgroundResource(shape_);
    }

    AppCompatTextView appCompatTextView2 = activity.oneText;
    if (appCompatTextView2 != null) {
      int shape_1 = R.drawable.shape_white_5_radios;
      appCompatTextView2.setBackgroundResource(shape_1);
    }

    AppCompatTextView appCompatTextView3 = activity.threeText;
    if (appCompatTextView3 != null) {
      int shape_2 = R.drawable.shape_white_5_radios;
      appCompatTextView3.setBackgroundResource(shape_2);
    }

    TextView textView = activity.twoText;
    if (textView != null) {
      textView.setTextColor(Color.parseColor("#FFFFFF"));
    }

    TextView textView2 = activity.oneText;
    if (textView2 != null) {
      textView2.setTextColor(Color.parseColor("#333333"));
    }

    TextView textView3 = activity.threeText;
    if (textView3 != null) {
      textView3.setTextColor(Color.parseColor("#333333"));
    }

    TextView textView4 = activity.contentText;
    if (textView4 != null) {
      // Two paragraphs on weak-password risk: for a person it is like a house key under the
      // doormat, and in an organisation it is like an unlocked door leading to breached systems
      // and leaked information.
      textView4.setText(
          "个人使用弱口令，就像把家门钥匙放在家门口的垫子下面，当他人拥有这把钥匙时，我们的个人安全、隐私、财物都是非常危险的。\n\n在单位信息平台使用弱口令，就如同多了一道不上锁的门，会存在单位信息系统被攻破、信息资产泄露的风险，危害单位网络安全，甚至可能导致更严重的破坏和损失。");
    }
  }
}
