package unnamed;

/**
 * Holds the objects of one binding: the context, its service connection and the service once
 * connected. kind tells which binding it serves.
 */
public final class ValueHolder {
    public final int kind;
    public final boolean flag;
    public Object context;
    public Object connection;
    public Object service;

    public ValueHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
