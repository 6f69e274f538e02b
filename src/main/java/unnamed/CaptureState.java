package unnamed;

import java.util.ArrayDeque;

/**
 * Shared state with two uses. For video export, payload is the Handler of the export thread and
 * extra is the running ExportJob (null when none runs). For a frame queue, payload is an
 * ArrayDeque with the newest frame first, guarded by lock.
 */
public final class CaptureState {
    public final Object lock = new Object();
    public volatile Object payload;
    public volatile Object extra;

    public CaptureState() {
    }

    public CaptureState(Object payload) {
        this.payload = payload;
    }

    /** Takes the oldest frame off the queue's tail; the caller holds lock. */
    public Object evictOldest() {
        return ((ArrayDeque<?>) payload).pollLast();
    }
}
