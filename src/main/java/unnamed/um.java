package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/**
 * A capture callback whose calls are posted to an executor.
 */
public final class um {
    public final CameraCaptureSession.CaptureCallback a;

    public um(CameraCaptureSession.CaptureCallback callback) {
        this.a = callback;
    }
}
