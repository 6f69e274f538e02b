package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;

/**
 * A camera2 capture session with the device, callback and handler it was opened with.
 */
public class CaptureSessionWrapper {
    public final CameraDeviceWrapper device;
    public final CameraCaptureSession session;
    public final SessionStateCallback stateCallback;
    public final Handler handler;

    public CaptureSessionWrapper(CameraDeviceWrapper device, CameraCaptureSession session,
            SessionStateCallback stateCallback, Handler handler) {
        this.device = device;
        this.session = session;
        this.stateCallback = stateCallback;
        this.handler = handler;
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
