/*
 * A suspension frame for SuspendingWorker. invokeSuspend stores the value it is resumed with,
 * marks the label and re-enters SuspendingWorker.resume with this frame.
 */
package unnamed;

public final class CoroutineSuspendState extends SuspendFrame {
    public SuspendingWorker parent;
    public PendingValue pending;
    public boolean flag;
    public Object result;
    public int label;
    public final SuspendingWorker outer;

    public CoroutineSuspendState(SuspendingWorker worker, Completion completion) {
        super(completion);
        this.outer = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this state as resumed.
        this.label |= Integer.MIN_VALUE;
        return SuspendingWorker.resume(this.outer, false, this);
    }
}
