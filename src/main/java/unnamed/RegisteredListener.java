package unnamed;

import java.lang.reflect.Method;

/**
 * A listener registered on an object by reflection, with the method that removes it again.
 */
public final class RegisteredListener {
    public final Method removeMethod;
    public final Object owner;
    public final Object listener;

    public RegisteredListener(Method removeMethod, Object owner, Object listener) {
        this.removeMethod = removeMethod;
        this.owner = owner;
        this.listener = listener;
    }
}
