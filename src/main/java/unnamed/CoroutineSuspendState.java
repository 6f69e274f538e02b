package unnamed;

/**
 * Suspension frame for SuspendingWorker.
 */
public final class CoroutineSuspendState extends SuspendFrame {
    public SuspendingWorker parent;
    public PendingValue pending;
    public boolean flag;
    public Object label;
    public int target;
    public final SuspendingWorker outer;

    public CoroutineSuspendState(SuspendingWorker worker, Completion completion) {
        super(completion);
        this.outer = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before the worker is re-entered.
        this.label = obj;
        // The sign bit marks this state as resumed.
        this.target |= Integer.MIN_VALUE;
        // Passes this frame back, so the worker continues from its saved state.
        return SuspendingWorker.resume(this.outer, false, this);
    }
}
