package unnamed;

import java.lang.reflect.Method;

/**
 * A listener registered on an object by reflection. Nothing removes it again, so neither the
 * remove method nor the owner and listener are kept.
 */
public final class RegisteredListener {
    public RegisteredListener(Method removeMethod, Object owner, Object listener) {
    }
}
