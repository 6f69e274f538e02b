package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class PlaybackStateDispatcher {
    public static final PlaybackStateDispatcher INSTANCE = new PlaybackStateDispatcher();
    public static final AtomicLong counter = new AtomicLong(0);
    public static long currentId;
    public static PlaybackListener listener;
    public static StateHolder holder;

    /**
     * Only updates tagged with the current sequence reach the listener; older ones are dropped.
     * The listener is read once, so the null check and the call see one value.
     */
    public final synchronized void dispatchUpdate(long sequenceId, long millis, boolean readyNow) {
        if (currentId == sequenceId) {
            PlaybackListener l = listener;
            if (l != null) {
                l.onUpdate(millis, readyNow);
            }
        }
    }
}
