/*
 * Holds the saved state of a suspended SuspendOps.run call. When resumed, it records the result,
 * sets the sign bit of label and re-enters run with itself.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationImpl {
    public SuspendTarget L$0;
    public Object result;
    public int label;

    public ContinuationWrapper(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.run(0L, null, this);
    }
}
