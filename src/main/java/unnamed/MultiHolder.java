package unnamed;

/**
 * Three values held together, with a kind and a flag; e.g. a request's URL, body and API key.
 */
public final class MultiHolder {
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    public final int kind;
    public final boolean flag;

    public MultiHolder(Object primary, Object secondary, Object extra, int kind, boolean flag) {
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.kind = kind;
        this.flag = flag;
    }
}
