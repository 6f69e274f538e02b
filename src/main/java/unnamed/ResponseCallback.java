package unnamed;

import io.runtime.mcumgr.exception.McuMgrException;

/**
 * Receives the answer to one McuMgr request. Callers call onResponse and onError; implementers
 * override one method of each pair under the name they use (onResponse or onDownloadResponse,
 * onError, onUploadError or handleMcuError), and the defaults forward to it.
 */
public interface ResponseCallback {
    default void onResponse(MgmtResponse response) {
        onDownloadResponse(response);
    }

    default void onDownloadResponse(MgmtResponse response) {
        throw new UnsupportedOperationException("onResponse");
    }

    default void onError(McuMgrException error) {
        onUploadError(error);
    }

    default void onUploadError(McuMgrException error) {
        handleMcuError(error);
    }

    default void handleMcuError(McuMgrException error) {
        throw new UnsupportedOperationException("onError", error);
    }
}
