package unnamed;

/**
 * A request whose result is never set here: perform has every request wait, returning SUSPENDED.
 */
public abstract class BaseRequest {
    public static final NamedMarker SUSPENDED = new NamedMarker("COROUTINE_SUSPENDED", 3);

    public BaseRequest(ExecutionContext context, boolean active) {
    }

    public Object perform(Request request) {
        return SUSPENDED;
    }
}
