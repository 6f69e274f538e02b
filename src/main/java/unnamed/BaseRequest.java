package unnamed;

/**
 * A request whose result is never set here: perform has every request wait, returning SUSPENDED.
 */
public abstract class BaseRequest {
    public static final md0 SUSPENDED = new md0("COROUTINE_SUSPENDED", 3);

    public BaseRequest(ExecutionContext context, boolean active) {
    }

    public Object perform(Request request) {
        return SUSPENDED;
    }
}
