/*
 * Public static slots for one class and three reflected methods, all starting null.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ReflectionCache {
    public static Class windowClass = null;
    public static Method getMethod = null;
    public static Method hasMethod = null;
    public static Method setMethod = null;
}
