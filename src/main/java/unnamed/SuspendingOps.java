package unnamed;

/**
 * A step that needs no waiting: a fresh call completes at once with its value; a resumed frame
 * gives back the result it was resumed with.
 */
public abstract class SuspendingOps {
    public static Object run(Object value, Continuation continuation) {
        if (continuation instanceof ResumeContinuation) {
            ResumeContinuation frame = (ResumeContinuation) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
                return frame.result;
            }
        }
        return value;
    }
}
