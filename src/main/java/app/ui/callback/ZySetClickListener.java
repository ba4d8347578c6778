/*
 * Drives the final button of the tip settings screen. The first click switches the screen to its
 * finished state and merges the chosen tip into the JSON stored under BATTERY_SONG_DATE. Any later
 * click sets the static shouldFinish flag and closes the activity. The selected flag, set by
 * ZyShowTipsListener, picks the cdKS or the cdWC pair of keys, and position supplies the stored
 * music index.
 */
package app.ui.callback;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.gl.sfxing.R;
import com.gl.sfxing.fragment.ZyLsSetActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppHelper;
import app.config.ClientExtensionsKt;

public final class ZySetClickListener implements View.OnClickListener {
    public final ZyLsSetActivity activity;

    // The first click saves the tip settings, a later click closes the screen.
    @Override
    public final void onClick(View view) {
        try {
            // enabled splits the two clicks. It is cleared first, so the saving branch runs at
            // most once per activity instance.
            if (activity.enabled) {
                activity.enabled = false;
                // The two step layouts are hidden and the finish layout is shown, and each view is
                // null-checked on its own.
                TextView stepView = activity.twoText;
                if (stepView != null) {
                    stepView.setText("3");
                }
                LinearLayout firstStepLayout = activity.oneLayout;
                if (firstStepLayout != null) {
                    firstStepLayout.setVisibility(View.GONE);
                }
                LinearLayout secondStepLayout = activity.twoLayout;
                if (secondStepLayout != null) {
                    secondStepLayout.setVisibility(View.GONE);
                }
                RelativeLayout finishLayout = activity.finishLayout;
                if (finishLayout != null) {
                    finishLayout.setVisibility(View.VISIBLE);
                }
                AppCompatImageView backIcon = activity.finishIcon;
                if (backIcon != null) {
                    backIcon.setBackgroundResource(R.drawable.hw_back_set);
                }
                TextView resetText = activity.backText;
                if (resetText != null) {
                    resetText.setText("\u91cd\u65b0\u8bbe\u7f6e");
                }
                TextView finishText = activity.descText;
                if (finishText != null) {
                    finishText.setText("\u5b8c\u6210\u8bbe\u7f6e");
                }
                // The content text is emptied, not hidden, so the view keeps its place in the
                // layout.
                TextView hintText = activity.contentText;
                if (hintText != null) {
                    hintText.setText("");
                }
                // A stored string is parsed and a missing one yields a new object; malformed JSON
                // throws JSONException, which is rethrown below.
                String string = ClientExtensionsKt.getSp(AppHelper.getContext()).getString("BATTERY_SONG_DATE", "");
                JSONObject object;
                if (!TextUtils.isEmpty(string)) {
                    object = new JSONObject(string);
                } else {
                    object = new JSONObject();
                }
                // Only a new object gets defaults for all four keys, so both tips start off with
                // index 0, while a parsed object keeps its earlier values. Example: a first save
                // with selected true and position 2 stores isOpenCdKSTip true,
                // cdKSTipMusicPosition 2, isOpenCDWCCmTip false and cdWCTipMusicPosition 0.
                if (TextUtils.isEmpty(string)) {
                    object.put("isOpenCdKSTip", false);
                    object.put("isOpenCDWCCmTip", false);
                    object.put("cdKSTipMusicPosition", 0);
                    object.put("cdWCTipMusicPosition", 0);
                }
                // Only the chosen tip is switched on; nothing turns the other one off, so a tip
                // enabled by an earlier save stays enabled.
                if (activity.selected) {
                    object.put("isOpenCdKSTip", true);
                    object.put("cdKSTipMusicPosition", activity.position);
                } else {
                    object.put("isOpenCDWCCmTip", true);
                    object.put("cdWCTipMusicPosition", activity.position);
                }
                Log.d("ZySportFragment", "saveDate\u4fdd\u5b58\u7684\u6570\u636e" + object);
                // The editor comes from a fresh getSp call, and apply writes asynchronously.
                SharedPreferences.Editor editor = ClientExtensionsKt.getSp(AppHelper.getContext()).edit();
                editor.putString("BATTERY_SONG_DATE", object.toString());
                editor.apply();
            } else {
                // shouldFinish is static, so its value outlives this activity instance.
                ZyLsSetActivity.shouldFinish = true;
                activity.finish();
            }
        } catch (JSONException e) {
            // rethrow lets the checked JSONException leave onClick, which cannot declare it,
            // without wrapping; the outer throw is never reached because rethrow always throws.
            throw ZySetClickListener.<RuntimeException>rethrow(e);
        }
    }

    public ZySetClickListener(ZyLsSetActivity activity) {
        this.activity = activity;
    }

    // Rethrows the checked exception unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never raises ClassCastException and the
        // original exception propagates as is.
        throw (T) thrown;
    }
}
