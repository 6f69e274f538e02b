// Stand-in for CameraX's CameraUseCaseAdapter.CameraException, under the top-level name that the code imports.
package androidx.camera.core.internal;

public class CameraUseCaseAdapter$CameraException extends Exception {
    public CameraUseCaseAdapter$CameraException(String message) {
        super(message);
    }
}
