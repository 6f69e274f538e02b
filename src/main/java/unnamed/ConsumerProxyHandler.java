package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Backs a proxy of the window extensions' Consumer: each value it accepts is translated by the
 * adapter and handed to the app's consumer. equals, hashCode and toString answer for the proxy.
 */
public final class ConsumerProxyHandler implements InvocationHandler {
    public final LayoutCallbackAdapter adapter;
    public final LayoutConsumer consumer;

    public ConsumerProxyHandler(LayoutCallbackAdapter adapter, LayoutConsumer consumer) {
        this.adapter = adapter;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        int argCount = args == null ? 0 : args.length;
        switch (method.getName()) {
            case "accept":
                if (argCount == 1) {
                    consumer.accept(adapter.translate(args[0]));
                    return null;
                }
                break;
            case "equals":
                if (argCount == 1) {
                    return proxy == args[0];
                }
                break;
            case "hashCode":
                if (argCount == 0) {
                    return consumer.hashCode();
                }
                break;
            case "toString":
                if (argCount == 0) {
                    return "ConsumerProxy(" + consumer + ")";
                }
                break;
        }
        throw new UnsupportedOperationException("Unexpected method call " + method);
    }
}
