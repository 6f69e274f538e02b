package unnamed;

/**
 * One audio player: its MediaPlayer, the channel its events go to, and what was asked of it before
 * the player was prepared (play, and a seek position; -1 when none).
 */
public final class AudioPlayer {
    public final EventChannel channel;
    public ManagedMediaPlayer mediaPlayer;
    public boolean prepared;
    public boolean playWhenReady;
    public int pendingSeekPosition = -1;

    public AudioPlayer(EventChannel channel, ManagedMediaPlayer mediaPlayer) {
        this.channel = channel;
        this.mediaPlayer = mediaPlayer;
    }

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    // Starts playback once prepared; before that it is remembered and started when prepared.
    public void play() {
        this.playWhenReady = true;
        if (this.prepared && this.mediaPlayer != null) {
            this.mediaPlayer.start();
        }
    }
}
