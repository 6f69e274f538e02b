package unnamed;

/**
 * A host API registered on the messenger, with the binding it answers through.
 */
public final class ApiHolder {
    public final ApiBinding binding;

    public ApiHolder(ApiBinding binding) {
        this.binding = binding;
    }
}
