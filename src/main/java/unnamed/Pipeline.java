package unnamed;

/**
 * A select clause: the object selected on, the function that registers interest in it, the
 * function that processes its result, and an optional cancellation handler. {@code defaults} marks
 * which of the optional parts take their default. Nothing reads the parts, so they are not kept.
 */
public final class Pipeline {
    public Pipeline(Object source, Object register, Object process, Object onCancel, int defaults) {
    }
}
