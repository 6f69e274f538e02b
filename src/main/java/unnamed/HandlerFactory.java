package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A deferred value chosen by kind; kind 1 asks the provider for its Handler.
 */
public final class HandlerFactory implements Function0<Object> {
    public final ExecutorProvider provider;

    public HandlerFactory(ExecutorProvider provider, int kind) {
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
