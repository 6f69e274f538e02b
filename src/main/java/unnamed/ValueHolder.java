package unnamed;

/**
 * Holds the objects of one binding: the context, its service connection and the service once
 * connected. Nothing reads the kind and flag it is built with, so they are not kept.
 */
public final class ValueHolder {
    public Object context;
    public Object connection;
    public Object service;

    public ValueHolder(int kind, boolean flag) {
    }
}
