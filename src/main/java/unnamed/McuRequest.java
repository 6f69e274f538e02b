package unnamed;

/**
 * One step of a firmware update, sent within a session.
 */
public abstract class McuRequest {
    public abstract RequestType getRequestType();

    public abstract int getId();

    public abstract void sendRequest(RequestSession session);
}
