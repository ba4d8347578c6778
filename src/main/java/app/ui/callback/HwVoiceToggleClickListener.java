/*
 * Click listener that toggles the dialog's wcVoiceSelected flag between 0 and 1. It records or
 * clears the chosen voice in wcVoiceValue and swaps the wcVoiceIcon image to match. If the icon
 * view is null, the image swap is skipped.
 */
package app.ui.callback;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.gl.sfxing.fragment.HwVoiceDialog;

import app.util.ResUtils;

public final class HwVoiceToggleClickListener implements View.OnClickListener {
    public final HwVoiceDialog dialog;

    @Override
    public final void onClick(View view) {
        if (0 == this.dialog.wcVoiceSelected) {
            this.dialog.wcVoiceValue = this.dialog.selectedVoice;
            this.dialog.wcVoiceSelected = 1;
            AppCompatImageView wcVoiceIcon = this.dialog.wcVoiceIcon;
            if (wcVoiceIcon != null) {
                wcVoiceIcon.setImageResource(ResUtils.getDrawableId(this.dialog.getContext(), "setting_voice_selected"));
            }
        } else {
            // The stored value is cleared only when it equals the voice now selected. For example,
            // wcVoiceValue 2 with selectedVoice 3 keeps 2, while the flag still drops to 0.
            if (this.dialog.wcVoiceValue == this.dialog.selectedVoice) {
                this.dialog.wcVoiceValue = 0;
            }

            this.dialog.wcVoiceSelected = 0;
            AppCompatImageView wcVoiceIcon = this.dialog.wcVoiceIcon;
            if (wcVoiceIcon != null) {
                wcVoiceIcon.setImageResource(ResUtils.getDrawableId(this.dialog.getContext(), "setting_voice_unselect"));
            }
        }

    }

    public HwVoiceToggleClickListener(HwVoiceDialog dialog) {
        this.dialog = dialog;
    }
}
