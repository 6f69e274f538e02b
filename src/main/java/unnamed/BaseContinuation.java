package unnamed;

/**
 * Base of a suspend function's continuation.
 * Subclasses resume their state machine under one of two names, invokeSuspend or
 * resumeWithResult; each one's default hands over to the other, so a subclass overrides one.
 */
public abstract class BaseContinuation implements Continuation {
    public BaseContinuation(Continuation completion) {
    }

    public Object invokeSuspend(Object result) {
        return resumeWithResult(result);
    }

    public Object resumeWithResult(Object result) {
        return invokeSuspend(result);
    }

    // Releases what intercepting this continuation took; nothing by default.
    public void releaseIntercepted() {
    }
}
