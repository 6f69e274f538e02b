package unnamed;

/**
 * Three values held together, e.g. a request's URL, body and API key. The kind and flag it is
 * built with are read by nothing, so they are not kept.
 */
public final class MultiHolder {
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    public MultiHolder(Object primary, Object secondary, Object extra, int kind, boolean flag) {
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }
}
