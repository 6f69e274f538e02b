package unnamed;

import android.os.Binder;

/**
 * Wraps an object in a binder so it can cross a binder call within the process.
 */
public final class ObjectHandle extends Binder {
    public final Object value;

    public ObjectHandle(Object value) {
        this.value = value;
    }

    /**
     * The wrapped object of an ObjectHandle; anything else gives null.
     */
    public static Object unwrap(Object handle) {
        return handle instanceof ObjectHandle ? ((ObjectHandle) handle).value : null;
    }
}
