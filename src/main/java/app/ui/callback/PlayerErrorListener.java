/*
 * Shared MediaPlayer error listener that returns true for every error, marking it handled so
 * OnCompletionListener is not called.
 */
package app.ui.callback;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
  public static final PlayerErrorListener INSTANCE = new PlayerErrorListener();

  @Override
  public final boolean onError(MediaPlayer player, int what, int extra) {
    return true;
  }
}
