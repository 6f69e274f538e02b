package unnamed;

import java.util.concurrent.Semaphore;

/**
 * A counting lock: at most permits holders at a time.
 */
public final class CountingLock extends Semaphore {
    public CountingLock(int permits, boolean fair) {
        super(permits, fair);
    }
}
