package unnamed;

import java.util.ArrayList;

/**
 * A result that is set once. perform returns it when it is there; otherwise the request waits and
 * perform returns SUSPENDED, and complete later resumes every waiting request with the result.
 */
public abstract class BaseRequest {
    public static final md0 SUSPENDED = new md0("COROUTINE_SUSPENDED", 3);

    public final ExecutionContext context;
    public final boolean active;
    private final ArrayList<Request> waiting = new ArrayList<>();
    private boolean done;
    private Object result;

    public BaseRequest(ExecutionContext context, boolean active) {
        this.context = context;
        this.active = active;
    }

    public Object perform(Request request) {
        synchronized (this) {
            if (!done) {
                waiting.add(request);
                return SUSPENDED;
            }
        }
        return result;
    }

    /** Sets the result; false when it was already set. */
    public boolean complete(Object value) {
        ArrayList<Request> resumed;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            result = value;
            resumed = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Request request : resumed) {
            request.resumeWith(value);
        }
        return true;
    }
}
