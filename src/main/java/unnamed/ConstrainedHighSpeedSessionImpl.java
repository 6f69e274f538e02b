/*
 * Wraps a constrained high-speed camera capture session so callers can ask for the raw session
 * object by class. Any other requested class is answered by the base wrapper.
 */
package unnamed;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;

public final class ConstrainedHighSpeedSessionImpl extends CaptureSessionWrapper {
    public final CameraConstrainedHighSpeedCaptureSession mSession;

    public ConstrainedHighSpeedSessionImpl(CameraDeviceWrapper parent,
            CameraConstrainedHighSpeedCaptureSession session, SessionStateCallback stateCallback,
            Handler handler) {
        super(parent, session, stateCallback, handler);
        this.mSession = session;
    }

    @Override // unnamed.CaptureSessionWrapper
    public final Object getServiceFor(ClassRef serviceClass) {
        // Only an exact match on the high-speed session class returns the stored session; every
        // other key goes to the superclass.
        if (serviceClass.equals(ClassRefs.of(CameraConstrainedHighSpeedCaptureSession.class))) {
            return this.mSession;
        }
        return super.getServiceFor(serviceClass);
    }
}
