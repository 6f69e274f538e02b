package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public Dispatcher dispatcher;
    public Collector collector;
    public Object result;
    public int labelBits;

    @Override
    public final Object resumeWithResult(Object obj) {
        // The result is kept on this object, which SuspendingOps.run receives as its state.
        result = obj;
        // flags the state machine as being resumed
        labelBits |= Integer.MIN_VALUE;
        return SuspendingOps.run(null, this);
    }

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }
}
