package unnamed;

/**
 * Observes the list of cameras a source reports.
 */
public interface CameraListObserver {
    void updateCameraList(Object cameras);

    void onSuccess(Object result);

    void onError(Throwable error);
}
