/*
 * Click listener that plays the dialog's selected voice clip from the app assets. It first
 * releases the dialog's player, then builds a MediaPlayer from an asset descriptor and stores it
 * in dialog.mediaPlayer. Finally it prepares the player synchronously and starts it.
 */
package app.ui.callback;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import com.gl.sfxing.fragment.HwVoiceDialog;
import com.zm.lib_base.MyApplication;

public final class HwVoicePlayClickListener implements View.OnClickListener {
    public final HwVoiceDialog dialog;

    @Override
    public final void onClick(View view) {
        try {
            dialog.releaseMediaPlayer();
            MediaPlayer player = new MediaPlayer();
            AssetManager assets = MyApplication.Companion.getInstance().getAssets();
            // The asset name comes from selectedVoice; for example, 3 gives "voice3.mp3". openFd
            // throws IOException when that asset cannot be opened.
            String text = new StringBuilder("voice").append(dialog.selectedVoice).append(".mp3").toString();
            AssetFileDescriptor afd = assets.openFd(text);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // Once setDataSource has returned, the descriptor can be closed, because the player no
            // longer needs it.
            afd.close();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setLooping(false);
            dialog.mediaPlayer = player;
            player.setOnErrorListener(PlayerErrorListener.INSTANCE);
            MediaPlayer mediaPlayer = dialog.mediaPlayer;
            mediaPlayer.prepare();
            mediaPlayer = dialog.mediaPlayer;
            mediaPlayer.start();
        } catch (Throwable throwable) {
            // Any failure, checked or not, is rethrown unwrapped to the click dispatcher.
            throw sneakyThrow(throwable);
        }
    }

    public HwVoicePlayClickListener(HwVoiceDialog dialog) {
        this.dialog = dialog;
    }

    // 不声明受检异常而直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
