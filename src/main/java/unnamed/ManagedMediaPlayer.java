package unnamed;

import android.media.MediaPlayer;

/**
 * An AudioPlayer's MediaPlayer; the duration is null while the player does not know it.
 */
public class ManagedMediaPlayer {
    public final MediaPlayer mediaPlayer;

    public ManagedMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public Integer getDuration() {
        int duration = this.mediaPlayer.getDuration();
        return duration == -1 ? null : Integer.valueOf(duration);
    }

    public boolean isPlaying() {
        return this.mediaPlayer.isPlaying();
    }

    public void seekTo(int position) {
        this.mediaPlayer.seekTo(position);
    }

    public void start() {
        this.mediaPlayer.start();
    }
}
