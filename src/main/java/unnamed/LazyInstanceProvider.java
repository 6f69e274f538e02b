package unnamed;

/**
 * Calls its provider once, on the first get, and hands out that same instance afterwards.
 */
public final class LazyInstanceProvider implements Provider {
    // The instance before the first get.
    public static final Object UNSET = new Object();
    public volatile Object instance = UNSET;
    public Provider provider;

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    // The provider is not needed any more.
                    provider = null;
                }
            }
        }
        return result;
    }
}
