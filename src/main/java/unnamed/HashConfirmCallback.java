package unnamed;

import io.runtime.mcumgr.exception.McuMgrException;

/**
 * Reports the answer to a HashConfirmRequest to its session: return code 0 completes the step,
 * any other code or a transport error fails it.
 */
public final class HashConfirmCallback implements ResponseCallback {
    public final HashConfirmRequest request;
    public final RequestSession session;

    public HashConfirmCallback(HashConfirmRequest request, RequestSession session) {
        this.request = request;
        this.session = session;
    }

    @Override
    public void onDownloadResponse(MgmtResponse response) {
        if (response.rc == 0) {
            session.onTaskCompleted(request);
        } else {
            session.onTaskFailed(request, new McuMgrException("Mcu Mgr Error: " + response.rc));
        }
    }

    @Override
    public void handleMcuError(McuMgrException error) {
        session.onTaskFailed(request, error);
    }
}
