package unnamed;

import java.util.ArrayList;

/**
 * Keeps the registered callbacks in dispatch order.
 */
public final class CallbackDispatcher {
    public final ArrayList order = new ArrayList();

    /** Places {@code callback} at {@code index}, or last when the index is -1. */
    public synchronized void onAdded(CallbackRegistry registry, Object callback, int index) {
        if (index == -1) {
            order.add(callback);
        } else {
            order.add(index, callback);
        }
    }
}
