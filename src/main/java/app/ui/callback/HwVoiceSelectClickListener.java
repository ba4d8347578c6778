/*
 * Click listener that toggles the dialog's cdVoiceSelected flag between 0 and 1. It records or
 * clears the chosen voice in cdVoiceValue and swaps the cdVoiceIcon image to match. If the icon
 * view is null, the image swap is skipped.
 */
package app.ui.callback;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.gl.sfxing.fragment.HwVoiceDialog;

import app.util.ResUtils;

public final class HwVoiceSelectClickListener implements View.OnClickListener {
    public final HwVoiceDialog dialog;

    @Override
    public final void onClick(View view) {
        if (0 == this.dialog.cdVoiceSelected) {
            this.dialog.cdVoiceValue = this.dialog.selectedVoice;
            this.dialog.cdVoiceSelected = 1;
            AppCompatImageView cdVoiceIcon = this.dialog.cdVoiceIcon;
            if (cdVoiceIcon != null) {
                cdVoiceIcon.setImageResource(ResUtils.getDrawableId(this.dialog.getContext(), "setting_voice_selected"));
            }
        } else {
            // The stored value is cleared only when it equals the voice now selected. For example,
            // cdVoiceValue 2 with selectedVoice 3 keeps 2, while the flag still drops to 0.
            if (this.dialog.cdVoiceValue == this.dialog.selectedVoice) {
                this.dialog.cdVoiceValue = 0;
            }

            this.dialog.cdVoiceSelected = 0;
            AppCompatImageView cdVoiceIcon = this.dialog.cdVoiceIcon;
            if (cdVoiceIcon != null) {
                cdVoiceIcon.setImageResource(ResUtils.getDrawableId(this.dialog.getContext(), "setting_voice_unselect"));
            }
        }

    }

    public HwVoiceSelectClickListener(HwVoiceDialog dialog) {
        this.dialog = dialog;
    }
}
