/*
 * Shared stateless error listener that logs what, extra and the player under the "MediaError" tag.
 * Returning true marks the error as handled, so no completion callback follows.
 */
package app.ui.callback;

import android.media.MediaPlayer;
import android.util.Log;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public static final MediaErrorListener INSTANCE = new MediaErrorListener();

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        String message = "what = " + what + " mp = " + mp + " extra = " + extra;
        Log.d("MediaError", message);
        return true;
    }
}
