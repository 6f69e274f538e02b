/*
 * Tells whether a use case captures video, judged by its capture type.
 */
package unnamed;

public abstract class UseCaseChecks {
    public static boolean isVideoCapture(CameraUseCase useCase) {
        return useCase.captureType == CaptureType.VIDEO_CAPTURE;
    }
}
