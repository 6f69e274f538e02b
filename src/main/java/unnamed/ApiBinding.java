package unnamed;

/**
 * Pairs a host API's implementation with the object it works on.
 */
public final class ApiBinding {
    public final Object impl;
    public final Object storage;

    public ApiBinding(Object impl, Object storage) {
        this.impl = impl;
        this.storage = storage;
    }
}
