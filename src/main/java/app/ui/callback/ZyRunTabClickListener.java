/*
 * Switches ZyRunFragment to the dressing-tip tab. dressingTip is shown as selected and airQuality
 * as unselected. Six title and six content views are filled from the db_cl string resources, and
 * then the six titles and sixLayout are made visible. Each view field is null-checked on its own,
 * so a missing view is skipped and the others are still updated. No state is kept here; everything
 * read and written lives on the fragment.
 */
package app.ui.callback;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.gl.sfxing.R;
import com.gl.sfxing.fragment.ZyRunFragment;

public final class ZyRunTabClickListener implements View.OnClickListener {
    public final ZyRunFragment fragment;

    public ZyRunTabClickListener(ZyRunFragment zyRunFragment) {
        this.fragment = zyRunFragment;
    }

    @Override
    public final void onClick(View view) {
        // The selected look is a selected background with white text. airQuality gets the
        // unselected background and grey text (#999999).
        AppCompatTextView appCompatTextView = this.fragment.dressingTip;
        if (appCompatTextView != null) {
            appCompatTextView.setBackgroundResource(R.drawable.shape_select_radios);
        }
        AppCompatTextView appCompatTextView2 = this.fragment.airQuality;
        if (appCompatTextView2 != null) {
            appCompatTextView2.setBackgroundResource(R.drawable.shape_un_select_radios);
        }
        // These are the same dressingTip and airQuality fields as above, now used through their
        // TextView type to set the text color.
        TextView textView = this.fragment.dressingTip;
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        }
        TextView textView2 = this.fragment.airQuality;
        if (textView2 != null) {
            textView2.setTextColor(Color.parseColor("#999999"));
        }
        // Titles and contents are filled in pairs by number, from title one and content one
        // through title six and content six.
        TextView textView3 = this.fragment.titleOne;
        if (textView3 != null) {
            // Fragment.getString throws if the fragment has no context, so this listener must only
            // fire while the fragment is attached.
            textView3.setText(this.fragment.getString(R.string.db_cl_title_one));
        }
        TextView textView4 = this.fragment.titleTwo;
        if (textView4 != null) {
            textView4.setText(this.fragment.getString(R.string.db_cl_title_two));
        }
        TextView textView5 = this.fragment.titleThree;
        if (textView5 != null) {
            textView5.setText(this.fragment.getString(R.string.db_cl_title_three));
        }
        TextView textView6 = this.fragment.titleFour;
        if (textView6 != null) {
            textView6.setText(this.fragment.getString(R.string.db_cl_title_four));
        }
        TextView textView7 = this.fragment.titleFive;
        if (textView7 != null) {
            textView7.setText(this.fragment.getString(R.string.db_cl_title_five));
        }
        TextView textView8 = this.fragment.titleSix;
        if (textView8 != null) {
            textView8.setText(this.fragment.getString(R.string.db_cl_title_six));
        }
        // The contents only get their text here. Their visibility is never set below, so they keep
        // whatever visibility they already had.
        TextView textView9 = this.fragment.contentOne;
        if (textView9 != null) {
            textView9.setText(this.fragment.getString(R.string.db_cl_content_one));
        }
        TextView textView10 = this.fragment.contentTwo;
        if (textView10 != null) {
            textView10.setText(this.fragment.getString(R.string.db_cl_content_two));
        }
        TextView textView11 = this.fragment.contentThree;
        if (textView11 != null) {
            textView11.setText(this.fragment.getString(R.string.db_cl_content_three));
        }
        TextView textView12 = this.fragment.contentFour;
        if (textView12 != null) {
            textView12.setText(this.fragment.getString(R.string.db_cl_content_four));
        }
        TextView textView13 = this.fragment.contentFive;
        if (textView13 != null) {
            textView13.setText(this.fragment.getString(R.string.db_cl_content_five));
        }
        TextView textView14 = this.fragment.contentSix;
        if (textView14 != null) {
            textView14.setText(this.fragment.getString(R.string.db_cl_content_six));
        }
        // All six titles and sixLayout are shown explicitly rather than
        // assumed visible, so the tab looks the same whatever state it is switched from.
        TextView textView15 = this.fragment.titleOne;
        // Each view is checked for null again rather than reusing the earlier check, because every
        // read goes back to the field.
        if (textView15 != null) {
            textView15.setVisibility(View.VISIBLE);
        }
        TextView textView16 = this.fragment.titleTwo;
        if (textView16 != null) {
            textView16.setVisibility(View.VISIBLE);
        }
        TextView textView17 = this.fragment.titleThree;
        if (textView17 != null) {
            textView17.setVisibility(View.VISIBLE);
        }
        TextView textView18 = this.fragment.titleFour;
        if (textView18 != null) {
            textView18.setVisibility(View.VISIBLE);
        }
        TextView textView19 = this.fragment.titleFive;
        if (textView19 != null) {
            textView19.setVisibility(View.VISIBLE);
        }
        TextView textView20 = this.fragment.titleSix;
        if (textView20 != null) {
            textView20.setVisibility(View.VISIBLE);
        }
        // sixLayout is the only layout container this listener touches. Its children other than
        // the fields above are left as they are.
        LinearLayout linearLayout = this.fragment.sixLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }
}
