package unnamed;

/**
 * Wraps the WebView provider's converter between framework and compat WebKit objects.
 */
public final class WebkitAdapter {
    public final Object converter;
    public final int kind;

    public WebkitAdapter(Object converter, int kind) {
        this.converter = converter;
        this.kind = kind;
    }
}
