package unnamed;

/**
 * A transport backend, made by a backend factory for one creation context.
 */
public final class BackendClient {
    public BackendClient(BackendCreationContext creationContext) {
    }
}
