/*
 * Holds a suspending routine's saved locals and label for SuspendingOps.run, which re-enters with
 * this continuation each time a result arrives.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public Dispatcher dispatcher;
    public Collector collector;
    public Object result;
    public int label;

    @Override
    public final Object resumeWithResult(Object result) {
        this.result = result;
        // flags the state machine as being resumed
        label |= Integer.MIN_VALUE;
        return SuspendingOps.run(null, this);
    }

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }
}
