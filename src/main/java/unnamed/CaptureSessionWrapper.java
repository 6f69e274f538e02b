package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;

/**
 * A camera2 capture session, opened with a device, callback and handler.
 */
public class CaptureSessionWrapper {
    public final CameraCaptureSession session;

    public CaptureSessionWrapper(CameraDeviceWrapper device, CameraCaptureSession session,
            SessionStateCallback stateCallback, Handler handler) {
        this.session = session;
    }

    /**
     * Returns the wrapped session when the platform session type is asked for, else null.
     */
    public Object getServiceFor(ClassRef serviceClass) {
        if (serviceClass.equals(ClassRefs.of(CameraCaptureSession.class))) {
            return this.session;
        }
        return null;
    }
}
