/*
 * Captures one capture-progress event (session, request and partial result) so it can be run
 * later. run forwards the stored values unchanged to the owner's callback.onCaptureProgressed.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

public final class CaptureProgressRunnable implements Runnable {
    /**
     * Read only by the switch in run, where every value leads to the same onCaptureProgressed
     * call.
     */
    public final int mode;
    public final android.hardware.camera2.CaptureResult result;
    public final android.hardware.camera2.CaptureRequest request;
    public final android.hardware.camera2.CameraCaptureSession session;

    /**
     * Supplies the callback field that run forwards the event to.
     */
    public final CaptureCallbackWrapper owner;

    public CaptureProgressRunnable(CaptureCallbackWrapper owner, CameraCaptureSession session, CaptureRequest request, CaptureResult result, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.session =  session;
        this.request = request;
        this.result =  result;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                this.owner.callback.onCaptureProgressed(this.session, this.request, this.result);
                break;
            default:
                this.owner.callback.onCaptureProgressed(this.session, this.request, this.result);
                break;
        }

    }
}
