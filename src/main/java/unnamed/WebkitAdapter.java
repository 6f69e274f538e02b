package unnamed;

/**
 * Wraps the WebView provider's converter between framework and compat WebKit objects. Nothing
 * reads the converter or kind, so they are not kept.
 */
public final class WebkitAdapter {
    public WebkitAdapter(Object converter, int kind) {
    }
}
