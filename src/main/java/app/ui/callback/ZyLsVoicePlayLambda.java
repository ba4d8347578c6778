/*
 * Plays the bundled asset voice<n>.mp3 for a list position, where n is the position plus one,
 * through the MediaPlayer kept in the activity's player field. Any player already held is stopped,
 * reset, released and cleared first, and every exception during that teardown is swallowed. A new
 * player is then loaded from the asset's file descriptor, set to the music stream without looping,
 * stored on the activity, and prepared and started synchronously. An IOException from opening or
 * loading the asset is rethrown unchecked.
 */
package app.ui.callback;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.gl.sfxing.bean.YcbLsEntity;
import com.gl.sfxing.fragment.ZyLsActivity;
import com.zm.lib_base.MyApplication;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZyLsVoicePlayLambda extends Lambda<Unit> implements Function2<Integer, YcbLsEntity, Unit> {
    public final ZyLsActivity activity;

    public ZyLsVoicePlayLambda(ZyLsActivity zyLsActivity) {
        super(2);
        this.activity = zyLsActivity;
    }

    @Override
    public Unit invoke(Integer position, YcbLsEntity ycbLsEntity) {
        try {
            // Positions start at 0 and asset names start at 1. For example, position 0 plays
            // voice1.mp3 and position 4 plays voice5.mp3.
            int voiceIndex = position + 1;
            // Stop and release the player that is still active
            try {
                MediaPlayer current = this.activity.player;
                if (current != null) {
                    // A player that is playing is fully released here. The steps below then run
                    // again on the same reference, and any exception they raise ends the teardown
                    // in the outer catch.
                    if (current.isPlaying()) {
                        current.stop();
                        current.reset();
                        current.release();
                    }
                    MediaPlayer toStop = this.activity.player;
                    if (toStop != null) {
                        try {
                            toStop.stop();
                        } catch (IllegalStateException notStarted) {
                            // Idle, error or released above: nothing to stop, so go on to reset.
                        }
                    }
                    MediaPlayer toReset = this.activity.player;
                    if (toReset != null) {
                        toReset.reset();
                    }
                    MediaPlayer toRelease = this.activity.player;
                    if (toRelease != null) {
                        toRelease.release();
                    }
                    // This is reached only when every teardown step completes. In any case, the
                    // new player assigned below replaces the field.
                    this.activity.player = null;
                }
            } catch (Throwable ignored) {
            }
            Log.d("测试", "qqqq" + voiceIndex);
            MediaPlayer mediaPlayer = new MediaPlayer();
            AssetManager assets = MyApplication.Companion.getInstance().getAssets();
            String fileName = "voice" + voiceIndex + ".mp3";
            Log.d("测试", Intrinsics.stringPlus("wwww", fileName));
            // openFd works only for assets stored uncompressed in the APK. Otherwise it throws an
            // IOException, which is rethrown below.
            AssetFileDescriptor descriptor = assets.openFd(fileName);
            // The offset and length are needed because the descriptor points into the packaged
            // file rather than at a standalone file.
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            // The player is stored before prepare(), so the next call can tear it down even if
            // prepare() or start() throws.
            this.activity.player = mediaPlayer;
            mediaPlayer.setOnErrorListener(MediaErrorListener.INSTANCE);
            // prepare() blocks the calling thread until the asset is ready to play.
            mediaPlayer.prepare();
            mediaPlayer.start();
            return Unit.INSTANCE;
        } catch (IOException e) {
            // rethrow never returns normally, and the throw keyword only lets the method end
            // without a return value.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged, and no
        // RuntimeException is ever created.
        throw (T) thrown;
    }
}
