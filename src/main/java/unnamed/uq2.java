package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite protobuf messages. Each message answers its runtime's requests through m:
 * 1 memoized is-initialized, 2 set it, 3 message info, 4 new mutable instance, 5 new builder,
 * 6 default instance.
 */
public abstract class uq2 {
    // The default instance of each message class, registered by its static initializer.
    public static final Map<Class, uq2> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object m(int methodToInvoke, uq2 message);

    // A new builder for this message's type.
    public final Object d() {
        return m(5, null);
    }

    public static void h(Class cls, uq2 defaultInstance) {
        defaultInstances.put(cls, defaultInstance);
    }
}
