package unnamed;

import android.media.MediaPlayer;

/**
 * An audio source: a sets it as a MediaPlayer's data source, b prepares it for the given player
 * mode.
 */
public interface to1 {
    void a(MediaPlayer player);

    void b(ro1 playerMode);
}
