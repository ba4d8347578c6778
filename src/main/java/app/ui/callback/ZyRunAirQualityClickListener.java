/*
 * Click handler for the air-quality tab of ZyRunFragment, and it writes only to the fragment's
 * public view fields. It restyles the tab pair so that airQuality looks selected and dressingTip
 * does not. It replaces the five content lines with the db_aq strings and hides the six title
 * lines and sixLayout. Every value it sets is fixed, so repeated clicks leave the screen the same
 * as one click, whatever tab was shown before.
 */
package app.ui.callback;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.gl.sfxing.R;
import com.gl.sfxing.fragment.ZyRunFragment;

public final class ZyRunAirQualityClickListener implements View.OnClickListener {
    public final ZyRunFragment runFragment;

    /**
     * Highlights the second tab and dims the first. The five content lines get their db_aq
     * strings, and all six extra lines plus their layout are hidden.
     */
    @Override
    public final void onClick(View view) {
        TextView secondTab = runFragment.airQuality;
        if (secondTab != null) {
            // Color.parseColor reads #RRGGBB as fully opaque; the string is parsed again on each
            // click.
            secondTab.setTextColor(Color.parseColor("#FFFFFF"));
        }
        TextView firstTab = runFragment.dressingTip;
        if (firstTab != null) {
            firstTab.setTextColor(Color.parseColor("#999999"));
        }
        // secondTab and firstTab are read again here for the backgrounds. They are the same views
        // whose colours were set above.
        AppCompatTextView secondTabBackground = runFragment.airQuality;
        if (secondTabBackground != null) {
            // shape_select_radios marks the selected tab and shape_un_select_radios the other,
            // matching the text colours set above.
            secondTabBackground.setBackgroundResource(R.drawable.shape_select_radios);
        }
        AppCompatTextView firstTabBackground = runFragment.dressingTip;
        if (firstTabBackground != null) {
            firstTabBackground.setBackgroundResource(R.drawable.shape_un_select_radios);
        }
        TextView contentOneText = runFragment.contentOne;
        if (contentOneText != null) {
            // getString goes through the fragment's context, so the click must come while the
            // fragment is attached; otherwise it throws IllegalStateException.
            contentOneText.setText(runFragment.getString(R.string.db_aq_content_one));
        }
        TextView contentTwoText = runFragment.contentTwo;
        if (contentTwoText != null) {
            contentTwoText.setText(runFragment.getString(R.string.db_aq_content_two));
        }
        TextView contentThreeText = runFragment.contentThree;
        if (contentThreeText != null) {
            contentThreeText.setText(runFragment.getString(R.string.db_aq_content_three));
        }
        TextView contentFourText = runFragment.contentFour;
        if (contentFourText != null) {
            contentFourText.setText(runFragment.getString(R.string.db_aq_content_four));
        }
        TextView contentFiveText = runFragment.contentFive;
        if (contentFiveText != null) {
            contentFiveText.setText(runFragment.getString(R.string.db_aq_content_five));
        }
        // Each view is null-checked separately, so a missing one leaves the rest of the reset
        // intact.
        TextView extraOneText = runFragment.titleOne;
        if (extraOneText != null) {
            // GONE, not INVISIBLE, so the hidden lines take no space in the layout.
            extraOneText.setVisibility(View.GONE);
        }
        TextView extraTwoText = runFragment.titleTwo;
        if (extraTwoText != null) {
            extraTwoText.setVisibility(View.GONE);
        }
        TextView extraThreeText = runFragment.titleThree;
        if (extraThreeText != null) {
            extraThreeText.setVisibility(View.GONE);
        }
        TextView extraFourText = runFragment.titleFour;
        if (extraFourText != null) {
            extraFourText.setVisibility(View.GONE);
        }
        TextView extraFiveText = runFragment.titleFive;
        if (extraFiveText != null) {
            extraFiveText.setVisibility(View.GONE);
        }
        TextView extraSixText = runFragment.titleSix;
        if (extraSixText != null) {
            extraSixText.setVisibility(View.GONE);
        }
        LinearLayout extraLayout = runFragment.sixLayout;
        if (extraLayout != null) {
            // sixLayout is hidden as well as the title lines, so its whole area disappears.
            extraLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The fragment reference is kept for the listener's lifetime and read again on every click.
     */
    public ZyRunAirQualityClickListener(ZyRunFragment runFragment) {
        this.runFragment = runFragment;
    }
}
