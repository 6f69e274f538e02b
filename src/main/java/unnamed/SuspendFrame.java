package unnamed;

/**
 * The saved state of a suspend function between its suspension points.
 */
public abstract class SuspendFrame extends ContinuationImpl {
    public SuspendFrame(Completion completion) {
        super(completion);
    }
}
