/*
 * Voice settings screen: onCreate inflates fragment_voice, calls initData to paint the two toggle
 * icons from saved preferences, then attaches listeners to the back icon, the two toggles and nine
 * voice icons, each found by resource name and skipped if absent. startVoice and stopVoice mirror
 * the voice_start and voice_stop preference ints; initData shows voice_selected for a value of 1
 * and voice_unselect for anything else. The static reloadData reruns initData on a given instance,
 * so code holding the activity can repaint the toggles after the stored values change.
 */
package com.gl.sfxing.fragment;

import app.ui.callback.CloseActivityListener;
import app.ui.callback.HwVoiceLevel1ClickListener;
import app.ui.callback.HwVoiceLevel4ClickListener;
import app.ui.callback.HwVoiceLevel8ClickListener;
import app.ui.callback.HwVoiceLevel9ClickListener;
import app.ui.callback.HwVoiceStopToggleClickListener;
import app.ui.callback.VoiceDialogClickListener;
import app.ui.callback.VoiceLevel2Listener;
import app.ui.callback.VoiceLevel3Listener;
import app.ui.callback.VoiceLevel5Listener;
import app.ui.callback.VoiceLevel6Listener;
import app.ui.callback.VoiceToggleListener;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.config.AppHelper;
import app.config.ClientExtensionsKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gl.sfxing.BaseActivity;
import com.gl.sfxing.R;

import app.util.ResUtils;

@Route(path = "/module_flavor/phone_voice")
public final class HwVoiceActivity extends BaseActivity {

    /**
     * Last value of the voice_start preference read by initData; only 1 counts as on.
     */
    public int startVoice;
    /**
     * Last value of the voice_stop preference read by initData; only 1 counts as on.
     */
    public int stopVoice;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_voice);
        // initData runs before any listener is attached, so both toggles already show their stored
        // state when the first click can arrive.
        initData();
        // Each view is resolved by name and wired only when found, so a layout lacking one of
        // these ids leaves the remaining controls working.
        AppCompatImageView appCompatImageView = findViewById(ResUtils.getId(this, "ivBack"));
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(new CloseActivityListener(this));
        }
        ImageView imageView = findViewById(ResUtils.getId(this, "battery_end"));
        if (imageView != null) {
            // The battery_end toggle is the one whose icon initData sets from voice_stop.
            imageView.setOnClickListener(new HwVoiceStopToggleClickListener(this));
        }
        ImageView imageView2 = findViewById(ResUtils.getId(this, "battery_start"));
        if (imageView2 != null) {
            // The battery_start toggle is the one whose icon initData sets from voice_start.
            imageView2.setOnClickListener(new VoiceToggleListener(this));
        }
        AppCompatImageView appCompatImageView2 = findViewById(ResUtils.getId(this, "voice1"));
        if (appCompatImageView2 != null) {
            appCompatImageView2.setOnClickListener(new HwVoiceLevel1ClickListener(this));
        }
        AppCompatImageView appCompatImageView3 = findViewById(ResUtils.getId(this, "voice2"));
        if (appCompatImageView3 != null) {
            appCompatImageView3.setOnClickListener(new VoiceLevel2Listener(this));
        }
        AppCompatImageView appCompatImageView4 = findViewById(ResUtils.getId(this, "voice3"));
        if (appCompatImageView4 != null) {
            appCompatImageView4.setOnClickListener(new VoiceLevel3Listener(this));
        }
        AppCompatImageView appCompatImageView5 = findViewById(ResUtils.getId(this, "voice4"));
        if (appCompatImageView5 != null) {
            appCompatImageView5.setOnClickListener(new HwVoiceLevel4ClickListener(this));
        }
        AppCompatImageView appCompatImageView6 = findViewById(ResUtils.getId(this, "voice5"));
        if (appCompatImageView6 != null) {
            appCompatImageView6.setOnClickListener(new VoiceLevel5Listener(this));
        }
        AppCompatImageView appCompatImageView7 = findViewById(ResUtils.getId(this, "voice6"));
        if (appCompatImageView7 != null) {
            appCompatImageView7.setOnClickListener(new VoiceLevel6Listener(this));
        }
        AppCompatImageView appCompatImageView8 = findViewById(ResUtils.getId(this, "voice7"));
        if (appCompatImageView8 != null) {
            // voice7 is bound to VoiceDialogClickListener, unlike its numbered neighbours, which
            // get per-level listeners.
            appCompatImageView8.setOnClickListener(new VoiceDialogClickListener(this));
        }
        AppCompatImageView appCompatImageView9 = findViewById(ResUtils.getId(this, "voice8"));
        if (appCompatImageView9 != null) {
            appCompatImageView9.setOnClickListener(new HwVoiceLevel8ClickListener(this));
        }
        AppCompatImageView appCompatImageView10 = findViewById(ResUtils.getId(this, "voice9"));
        if (appCompatImageView10 != null) {
            // voice9 is the last of the nine voice icons; any added icon needs its own lookup and
            // listener block like these.
            appCompatImageView10.setOnClickListener(new HwVoiceLevel9ClickListener(this));
        }
    }

    /**
     * Reads both flags fresh from the global preferences on every call, so it reflects writes made
     * anywhere in the app; an absent key defaults to 0, so a first run shows both toggles
     * unselected.
     */
    public final void initData() {
        int i;
        ImageView imageView;
        String str;
        // Logged at error level on every call, including each run made through reloadData.
        Log.e("----------->", "-------------->initData");
        // Both fields are overwritten here, so any value a listener set directly on them is
        // replaced by the stored preference.
        this.stopVoice = ClientExtensionsKt.getGlobalPrefs(AppHelper.getInstance()).getInt("voice_stop", 0);
        this.startVoice = ClientExtensionsKt.getGlobalPrefs(AppHelper.getInstance()).getInt("voice_start", 0);
        // Only exactly 1 selects; a stored 2 or -1 falls to the unselect branch just like 0.
        if (this.stopVoice == 1) {
            imageView = findViewById(ResUtils.getId(this, "battery_end"));
            // The drawable id is resolved from its name at run time; the icon changes only if the
            // view exists.
            if (imageView != null) {
                str = "voice_selected";
                i = ResUtils.getDrawableId(this, str);
                imageView.setImageResource(i);
            }
        } else {
            imageView = findViewById(ResUtils.getId(this, "battery_end"));
            if (imageView != null) {
                str = "voice_unselect";
                i = ResUtils.getDrawableId(this, str);
                imageView.setImageResource(i);
            }
        }
        // Judged independently of voice_stop, so both toggles can show selected at the same time
        // when both keys hold 1.
        if (this.startVoice == 1) {
            imageView = findViewById(ResUtils.getId(this, "battery_start"));
            if (imageView != null) {
                str = "voice_selected";
                i = ResUtils.getDrawableId(this, str);
                imageView.setImageResource(i);
            }
        } else {
            // Same unselect path as for battery_end, applied to the start toggle.
            imageView = findViewById(ResUtils.getId(this, "battery_start"));
            if (imageView != null) {
                str = "voice_unselect";
                i = ResUtils.getDrawableId(this, str);
                imageView.setImageResource(i);
            }
        }
    }

    /**
     * Static, so a caller needs only the activity reference; it changes view images, so it has to
     * run on the main thread.
     */
    public static final void reloadData(HwVoiceActivity hwVoiceActivity) {
        hwVoiceActivity.initData();
    }
}
