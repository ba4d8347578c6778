/*
 * Selects the first of three option tabs in ZyWzActivity. oneText gets the orange selected
 * background and white text, twoText and threeText get the white background and dark grey text,
 * and contentText shows a fixed Chinese text listing common kinds of weak password.
 */
package app.ui.callback;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.gl.sfxing.R;
import com.gl.sfxing.fragment.ZyWzActivity;

public final class ZyWzTipsClickListener implements View.OnClickListener {
    public final ZyWzActivity activity;

    public ZyWzTipsClickListener(ZyWzActivity zyWzActivity) {
        this.activity = zyWzActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every view field is null-checked on its own, so a missing view is skipped and the others
        // are still styled.
        AppCompatTextView appCompatTextView = activity.oneText;
        if (appCompatTextView != null) {
            appCompatTextView.setBackgroundResource(R.drawable.shape_ffaa5d_5_radios);
        }
        AppCompatTextView appCompatTextView2 = activity.twoText;
        if (appCompatTextView2 != null) {
            appCompatTextView2.setBackgroundResource(R.drawable.shape_white_5_radios);
        }
        AppCompatTextView appCompatTextView3 = activity.threeText;
        if (appCompatTextView3 != null) {
            appCompatTextView3.setBackgroundResource(R.drawable.shape_white_5_radios);
        }
        // These are the same three fields as above, now used through their TextView type to set
        // the text colors.
        TextView textView = activity.oneText;
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        }
        TextView textView2 = activity.twoText;
        if (textView2 != null) {
            textView2.setTextColor(Color.parseColor("#333333"));
        }
        TextView textView3 = activity.threeText;
        if (textView3 != null) {
            textView3.setTextColor(Color.parseColor("#333333"));
        }
        TextView textView4 = activity.contentText;
        if (textView4 != null) {
            // The text is written inline rather than read from a string resource, and its numbered
            // paragraphs are separated by blank lines made with the \n\n sequences.
            textView4.setText("1、默认密码：如系统初始密码、出厂设置的密码等。\n\n2、常见的简单密码：为了方便使用设置如“123456”、“abc”等连续字符串作为密码。\n\n3、与个人基础信息有关的密码：具有特殊含义的英文字符缩写和数字串，如自己及亲属的名字拼音、手机号、出生日期、邮箱号、QQ号等，这些密码极易被人联想、破解，安全系数极低。\n\n除了以上提到的常见弱口令，还存在更多其他形式的弱口令。这些弱口令往往是导致网络安全事件的主要因素之一。");
        }
    }
}
