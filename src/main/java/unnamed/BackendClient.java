package unnamed;

/**
 * A transport backend, made by a backend factory for one creation context.
 */
public final class BackendClient {
    public final BackendCreationContext creationContext;

    public BackendClient(BackendCreationContext creationContext) {
        this.creationContext = creationContext;
    }
}
