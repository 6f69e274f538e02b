package unnamed;

import com.mellatra.edgeriser.MainActivity;

/**
 * Receives the walkie start outcome for the owning activity and completes its pending result on
 * the main thread.
 */
public final class PlaybackListener {
    public final MainActivity activity;

    public PlaybackListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    public void onUpdate(long generation, boolean ok) {
        activity.mainHandler.post(() -> activity.completePendingResult(generation, ok));
    }
}
