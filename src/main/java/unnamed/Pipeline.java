package unnamed;

/**
 * A select clause: the object selected on, the function that registers interest in it, the
 * function that processes its result, and an optional cancellation handler. {@code defaults} marks
 * which of the optional parts take their default.
 */
public final class Pipeline {
    public final Object source;
    public final Object register;
    public final Object process;
    public final Object onCancel;
    public final int defaults;

    public Pipeline(Object source, Object register, Object process, Object onCancel, int defaults) {
        this.source = source;
        this.register = register;
        this.process = process;
        this.onCancel = onCancel;
        this.defaults = defaults;
    }
}
