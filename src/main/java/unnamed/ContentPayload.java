package unnamed;

/**
 * Content inserted into a view (a clip, its source and flags), held by its compat wrapper.
 */
public final class ContentPayload {
    public ContentPayload(Object content) {
    }
}
