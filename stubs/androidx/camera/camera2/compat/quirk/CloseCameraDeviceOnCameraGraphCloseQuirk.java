// Stand-in for a CameraX camera2 device quirk; the code only looks it up by class.
package androidx.camera.camera2.compat.quirk;

public class CloseCameraDeviceOnCameraGraphCloseQuirk {
}
