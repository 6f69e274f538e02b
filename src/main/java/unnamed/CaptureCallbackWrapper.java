package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/**
 * A capture callback whose calls are posted to an executor.
 */
public final class CaptureCallbackWrapper {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
