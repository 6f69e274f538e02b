package unnamed;

/**
 * A request in flight: replySignal and sendSignal complete when the reply arrives and when the
 * request is sent; continuation resumes the caller that waits for it.
 */
public final class PendingCall {
    public Object replySignal;
    public Object sendSignal;
    public ResultContinuation continuation;

    public PendingCall(Object replySignal, Object sendSignal, ResultContinuation continuation) {
        this.replySignal = replySignal;
        this.sendSignal = sendSignal;
        this.continuation = continuation;
    }
}
