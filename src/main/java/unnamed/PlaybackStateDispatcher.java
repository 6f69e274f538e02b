package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class PlaybackStateDispatcher {
    public static final PlaybackStateDispatcher INSTANCE = new PlaybackStateDispatcher();
    public static final AtomicLong counter = new AtomicLong(0);
    public static long ownerToken;
    public static PlaybackListener startListener;
    public static WalkieSessionListener endListener;

    /**
     * Only updates tagged with the current owner token reach the start listener; others are dropped.
     * The listener is read once, so the null check and the call see one value.
     */
    public final synchronized void dispatchUpdate(long sequenceId, long millis, boolean readyNow) {
        if (ownerToken == sequenceId) {
            PlaybackListener l = startListener;
            if (l != null) {
                l.onUpdate(millis, readyNow);
            }
        }
    }
}
