package unnamed;

/**
 * Keys of the well-known coroutine context elements.
 */
public abstract class ContextKeys {
    public static final Object INTERCEPTOR = new Object() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };
}
