package unnamed;

/**
 * Holds the WebView provider's support factory. This build has no WebView provider with support
 * library glue, so the factory is the incompatible one: each of its calls throws.
 */
public abstract class WebkitFactoryHolder {
    public interface Factory {
        Object getWebkitToCompatConverter();
    }

    public static final Factory factory = () -> {
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    };
}
