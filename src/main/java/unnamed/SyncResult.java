package unnamed;

import android.os.ConditionVariable;

/**
 * The outcome of a request that a caller waits for: condition opens once result or error is set.
 */
public final class SyncResult {
    public final Object condition = new ConditionVariable();
    public Object error;
    public Object result;

    public SyncResult(int kind) {
    }
}
