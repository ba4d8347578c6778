/*
 * On click, clears the activity's autoSelect flag, then asks its view model for the city list that
 * matches the text currently in pickOneView.
 */
package app.ui.callback;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.gl.sfxing.fragment.ZyLineActivity;
import com.gl.sfxing.modle.XlybViewModel;

public final class ZyLineSearchClickListener implements View.OnClickListener {
    public final ZyLineActivity activity;

    public ZyLineSearchClickListener(ZyLineActivity zyLineActivity) {
        this.activity = zyLineActivity;
    }

    @Override
    public final void onClick(View view) {
        // The flag is cleared before the request is made.
        activity.autoSelect = false;
        XlybViewModel viewModel = activity.getViewModel();
        AppCompatTextView appCompatTextView = activity.pickOneView;
        // String.valueOf turns a missing view or a null text into the string "null", so
        // getCityList never receives a null reference.
        viewModel.getCityList(String.valueOf(appCompatTextView == null ? null : appCompatTextView.getText()));
    }
}
