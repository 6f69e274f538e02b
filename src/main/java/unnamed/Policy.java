package unnamed;

/**
 * The module object that an app component is built with.
 */
public final class Policy {
    public final Object payload;

    public Policy(Object payload) {
        this.payload = payload;
    }
}
