package unnamed;

import io.runtime.mcumgr.exception.McuMgrException;

import java.util.ArrayList;

/**
 * A firmware update in progress: the connection its requests go over, the requests that have
 * completed, and the error that stopped it, if any.
 */
public class RequestSession {
    public final McuTransport connection;
    public final ArrayList<McuRequest> completed = new ArrayList<>();
    public volatile McuMgrException failure;

    public RequestSession(McuTransport connection) {
        this.connection = connection;
    }

    public synchronized void onTaskCompleted(McuRequest request) {
        completed.add(request);
    }

    public synchronized void onTaskFailed(McuRequest request, McuMgrException error) {
        failure = error;
    }
}
