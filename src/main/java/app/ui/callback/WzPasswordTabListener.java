/*
 * Selects the password-rules tab of ZyWzActivity. threeText gets the shape_ffaa5d_5_radios
 * background and white text, oneText and twoText get shape_white_5_radios with #333333 text, and
 * contentText shows the rules. WzWeakPasswordTabListener mirrors this with twoText selected.
 */
package app.ui.callback;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.gl.sfxing.R;
import com.gl.sfxing.fragment.ZyWzActivity;

public final class WzPasswordTabListener implements View.OnClickListener {
  public final ZyWzActivity activity;

  public WzPasswordTabListener(ZyWzActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {

    AppCompatTextView appCompatTextView = activity.threeText;
    if (appCompatTextView != null) {
      int shape_ = R.drawable.shape_ffaa5d_5_radios;
      appCompatTextView.setBackgroundResource(shape_);
    }

    AppCompatTextView appCompatTextView2 = activity.oneText;
    if (appCompatTextView2 != null) {
      int shape_1 = R.drawable.shape_white_5_radios;
      appCompatTextView2.setBackgroundResource(shape_1);
    }

    AppCompatTextView appCompatTextView3 = activity.twoText;
    if (appCompatTextView3 != null) {
      int shape_2 = R.drawable.shape_white_5_radios;
      appCompatTextView3.setBackgroundResource(shape_2);
    }

    TextView textView = activity.threeText;
    if (textView != null) {
      textView.setTextColor(Color.parseColor("#FFFFFF"));
    }

    TextView textView2 = activity.oneText;
    if (textView2 != null) {
      textView2.setTextColor(Color.parseColor("#333333"));
    }

    TextView textView3 = activity.twoText;
    if (textView3 != null) {
      textView3.setTextColor(Color.parseColor("#333333"));
    }

    // Four rules: at least 8 characters mixing upper and lower case letters, digits and special
    // characters; no consecutive digits or strings; no personal details; change the password when
    // warned of weak-password risk.
    TextView textView4 = activity.contentText;
    if (textView4 != null) {
      textView4.setText(
          "1、使用密码长度不少于8位，尽量使用大写字母(A-Z)、小写字母(a-z)、数字(0-9)、特殊字符等复杂组合；\n\n2、不为连续的数字、字符串；\n\n3、不使用与本人有关的常用基础信息；\n\n4、提示弱口令风险时及时修改。");
    }
  }
}
