package unnamed;

import android.media.AudioManager;

import com.mellatra.edgeriser.WalkieForegroundService;

/**
 * Ends the walkie session when another app takes audio focus for good.
 */
public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final WalkieForegroundService service;

    public FocusChangeListener(WalkieForegroundService service, int kind) {
        this.service = service;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS)
            service.finishWithReason("audio_focus_lost");
    }
}
