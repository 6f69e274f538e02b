package unnamed;

import android.media.MediaPlayer;

public final class MediaPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayer owner;

    public MediaPlayerPreparedListener(AudioPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AudioPlayer player = this.owner;
        // Marked prepared first, so the duration check below can read the player.
        player.setPrepared(true);

        EventChannel channel = player.channel;

        ManagedMediaPlayer current;
        Integer duration;
        // Duration is read only while prepared with a player present; otherwise 0 is sent.
        if (player.prepared && (current = player.mediaPlayer) != null) {
            duration = current.getDuration();
        } else {
            duration = null;
        }
        int value = duration != null ? duration.intValue() : 0;
        channel.send("audio.onDuration", Maps.mapOf(new KeyValue[]{new KeyValue("value", Integer.valueOf(value))}));

        // Apply a seek requested before the player was ready.
        if (player.pendingSeekPosition >= 0) {
            ManagedMediaPlayer checked = player.mediaPlayer;
            // A stored seek is applied only if the player is not already playing, and before a
            // requested playback starts.
            if (checked == null || !checked.isPlaying()) {
                ManagedMediaPlayer target = player.mediaPlayer;
                if (target != null) {
                    target.seekTo(player.pendingSeekPosition);
                }
            }
        }

        // Playback requested before preparation starts now.
        if (player.playWhenReady) {
            player.play();
        }
    }
}
