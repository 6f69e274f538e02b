package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite protobuf messages. Each message answers its runtime's requests through dynamicMethod:
 * 1 memoized is-initialized, 2 set it, 3 message info, 4 new mutable instance, 5 new builder,
 * 6 default instance.
 */
public abstract class LiteMessage {
    // The default instance of each message class, registered by its static initializer.
    public static final Map<Class, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int methodToInvoke, LiteMessage message);

    // A new builder for this message's type.
    public final Object newBuilderForType() {
        return dynamicMethod(5, null);
    }

    public static void registerDefaultInstance(Class cls, LiteMessage defaultInstance) {
        defaultInstances.put(cls, defaultInstance);
    }
}
