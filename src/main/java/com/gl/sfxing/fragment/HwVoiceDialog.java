/*
 * A full-screen dialog fragment for choosing between two voice options. Call loadVoiceSettings
 * before the view is built: it records which voice number counts as selected and reads two stored
 * values from the global preferences. onViewCreated compares each stored value with that number,
 * marks each icon selected or unselected, and keeps a 1/0 flag for each. The listener classes for
 * play, stop, the two icons, close, cancel and save each receive this fragment and work through
 * its public fields. The same window size and system UI flags are applied in onCreate,
 * onCreateView and onStart, and releaseMediaPlayer tears down the shared player.
 */
package com.gl.sfxing.fragment;

import app.config.AppHelper;
import app.config.ClientExtensionsKt;
import app.ui.callback.HwVoiceCancelClickListener;
import app.ui.callback.HwVoiceDialogCloseClickListener;
import app.ui.callback.HwVoiceDismissClickListener;
import app.ui.callback.HwVoicePlayClickListener;
import app.ui.callback.HwVoiceSelectClickListener;
import app.ui.callback.HwVoiceToggleClickListener;
import app.ui.callback.VoiceDialogSaveListener;
import app.util.ResUtils;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.gl.sfxing.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 语音设置弹窗
 */
public final class HwVoiceDialog extends DialogFragment {

    public View rootView;

    public AppCompatImageView wcVoiceIcon;

    public AppCompatImageView cdVoiceIcon;

    /**
     * The voice number the stored values are compared against; it is 1 until loadVoiceSettings
     * replaces it.
     */
    public int selectedVoice = 1;

    /**
     * Set to 1 when wcVoiceValue equals selectedVoice and 0 otherwise, in onViewCreated;
     * cdVoiceSelected follows the same rule for the other icon.
     */
    public int wcVoiceSelected;

    /**
     * Read from the "voice_value1" preference, defaulting to 0; cdVoiceValue comes from
     * "voice_value2" in the same way.
     */
    public int wcVoiceValue;

    public int cdVoiceSelected;

    public int cdVoiceValue;

    /**
     * Starts as the do-nothing EmptyCallback, so calling it before setCallback does no harm.
     */
    public Function0<Unit> callback = EmptyCallback.INSTANCE;

    /**
     * A player shared with the click listeners; releaseMediaPlayer stops and frees it.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Must run before onViewCreated. If it is skipped, both values stay 0 and selectedVoice stays
     * 1, so 0 != 1 and both icons show as unselected.
     */
    public final void loadVoiceSettings(int selectedVoice) {
        this.selectedVoice = selectedVoice;
        wcVoiceValue = ClientExtensionsKt.getGlobalPrefs(AppHelper.getInstance()).getInt("voice_value1", 0);
        cdVoiceValue = ClientExtensionsKt.getGlobalPrefs(AppHelper.getInstance()).getInt("voice_value2", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog can already exist here, so the window is sized before the content view is
        // inflated.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The dialog fills the screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            Window window1 = dialog.getWindow();
            if (window1 != null) {
                View decorView = window1.getDecorView();
                if(decorView != null){
                    // OR-ing keeps the flags already set. The added flags hide the navigation and
                    // status bars, keep the layout stable, and keep the bars hidden in immersive
                    // mode.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
                }
            }
        }
        // The layout is looked up at run time by the name "dialog_voice" and the type "layout"
        // through ResUtils; the view is kept so onViewCreated can find its children.
        rootView = inflater.inflate(ResUtils.getLayoutId(getContext(), "layout", "dialog_voice"), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every lookup is guarded against a null rootView, and any view not found stays null, so
        // its listener is simply not attached.
        AppCompatImageView ivClose = rootView == null  ? null : rootView.findViewById(ResUtils.getId(getContext(), "ivClose"));
        AppCompatTextView tvCancel = rootView == null ? null : rootView.findViewById(ResUtils.getId(getContext(), "tvCancel"));
        AppCompatTextView tvSure = rootView == null ? null : rootView.findViewById(ResUtils.getId(getContext(), "tvSure"));

        AppCompatImageView ivStart = rootView == null   ? null : rootView.findViewById(ResUtils.getId(getContext(), "start"));
        AppCompatImageView ivStop = rootView == null ? null : rootView.findViewById(ResUtils.getId(getContext(), "stop"));

        if (ivStart != null) {
            ivStart.setOnClickListener(new HwVoicePlayClickListener(this));
        }
        if (ivStop != null) {
            ivStop.setOnClickListener(new HwVoiceDialogCloseClickListener(this));
        }

        cdVoiceIcon = rootView == null ? null : rootView.findViewById(ResUtils.getId(getContext(), "cd_voice"));
        wcVoiceIcon = rootView == null ? null : rootView.findViewById(ResUtils.getId(getContext(), "wc_voice"));

        // Each icon is checked on its own, so both can show as selected. Example: with
        // selectedVoice 2, cdVoiceValue 2 and wcVoiceValue 0, the cd icon is selected and the wc
        // icon is not.
        if (cdVoiceValue == selectedVoice) {
            cdVoiceSelected = 1;
            if (cdVoiceIcon != null) {
                cdVoiceIcon.setImageResource(ResUtils.getDrawableId(getContext(), "setting_voice_selected"));
            }
        } else {
            cdVoiceSelected = 0;
            if (cdVoiceIcon != null) {
                cdVoiceIcon.setImageResource(ResUtils.getDrawableId(getContext(), "setting_voice_unselect"));
            }
        }

        if (wcVoiceValue == selectedVoice) {
            wcVoiceSelected = 1;
            if (wcVoiceIcon != null) {
                wcVoiceIcon.setImageResource(ResUtils.getDrawableId(getContext(), "setting_voice_selected"));
            }
        } else {
            wcVoiceSelected = 0;
            if (wcVoiceIcon != null) {
                wcVoiceIcon.setImageResource(ResUtils.getDrawableId(getContext(), "setting_voice_unselect"));
            }
        }

        // The two voice icons get different listener classes, so a tap on each one is handled
        // separately.
        if (cdVoiceIcon != null) {
            cdVoiceIcon.setOnClickListener(new HwVoiceSelectClickListener(this));
        }
        if (wcVoiceIcon != null) {
            wcVoiceIcon.setOnClickListener(new HwVoiceToggleClickListener(this));
        }

        if (ivClose != null) {
            ivClose.setOnClickListener(new HwVoiceDismissClickListener(this));
        }
        if (tvCancel != null) {
            tvCancel.setOnClickListener(new HwVoiceCancelClickListener(this));
        }
        if (tvSure != null) {
            tvSure.setOnClickListener(new VoiceDialogSaveListener(this));
        }
    }

    public final void setCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    /**
     * When the player is not playing, stop() runs inside its own catch because an idle player
     * throws IllegalStateException; reset and release still follow and the field is cleared. The
     * outer catch swallows every other teardown error.
     */
    public final void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                    MediaPlayer playerToStop = mediaPlayer;
                    if (playerToStop != null) {
                        try {
                            playerToStop.stop();
                        } catch (IllegalStateException notStarted) {
                            // Idle or error state: nothing to stop, and reset and release still run.
                        }
                    }
                    MediaPlayer playerToReset = mediaPlayer;
                    if (playerToReset != null) {
                        playerToReset.reset();
                    }
                    MediaPlayer playerToRelease = mediaPlayer;
                    if (playerToRelease != null) {
                        playerToRelease.release();
                    }
                    mediaPlayer = null;
                } else {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public int getTheme() {
        // Returns the same style that onCreate passes to setStyle.
        return R.style.NoBackGroundDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, for the style to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NoBackGroundDialog);

        // This block only does something if a dialog already exists at this point; otherwise it is
        // skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            Window window1 = dialog.getWindow();
            if (window1 != null) {
                View decorView = window1.getDecorView();
                if(decorView != null){
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // super.onStart has already shown the dialog, so applying the layout and flags here is the
        // last step and overrides earlier sizing.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            Window window1 = dialog.getWindow();
            if (window1 != null) {
                View decorView = window1.getDecorView();
                if(decorView != null){
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
                }
            }
        }
    }
}
