package unnamed;

import android.media.MediaPlayer;

/**
 * An audio source: setForMediaPlayer sets it as a MediaPlayer's data source, prepareFor prepares
 * it for the given player mode.
 */
public interface AudioSource {
    void setForMediaPlayer(MediaPlayer player);

    void prepareFor(PlayerMode playerMode);
}
