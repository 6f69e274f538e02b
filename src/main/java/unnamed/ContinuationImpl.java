/*
 * Extends BaseContinuation with a coroutine context and an intercepted continuation. The context
 * comes either from the constructor or from the completion. releaseIntercepted detaches any
 * cancellable continuation held by a DispatchedContinuation, then marks the intercepted slot as
 * completed.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ContinuationImpl extends BaseContinuation {
    public transient Continuation intercepted;
    public final CoroutineContext _context;

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    public ContinuationImpl(Continuation completion) {
        // A null completion leaves _context null, and getContext then throws.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        Objects.requireNonNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Skipped when nothing was intercepted or when the continuation intercepted itself; in
        // both cases only the completed marker is stored.
        if (!(continuation == null || continuation == this)) {
            ContextElement element = getContext().get(ContextKeys.INTERCEPTOR);
            // Requires an interceptor in the context; it is looked up but not used further.
            Objects.requireNonNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            AtomicReferenceFieldUpdater updater = DispatchedContinuation.STATE;
            // Wait while another thread holds the claimed marker.
            while (updater.get(dispatched) == DispatchSymbols.CLAIMED) {}
            Object state = updater.get(dispatched);
            CancellableContinuation cancellable;
            // Only a CancellableContinuation state is detached; any other state, or null, is left
            // alone.
            if (state instanceof CancellableContinuation) {
                cancellable = (CancellableContinuation) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.detach();
            }
        }
        // Always stored at the end, so a later call takes the early path and detaches nothing
        // again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
