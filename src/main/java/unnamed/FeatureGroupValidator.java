package unnamed;

import androidx.camera.core.internal.CameraUseCaseAdapter$CameraException;

import java.util.List;

public abstract class FeatureGroupValidator {
    /**
     * Checks that the camera can stream the request's use cases with the resolved features:
     * there must be a use case, and no more than the camera streams at once.
     */
    public static void validate(CameraInfoSource camera, FeatureGroupRequest request, Object features) throws CameraUseCaseAdapter$CameraException {
        List useCases = request.useCases;
        if (useCases == null || useCases.isEmpty()) {
            throw new IllegalArgumentException("No use case to bind");
        }
        if (useCases.size() > camera.maxUseCases) {
            throw new CameraUseCaseAdapter$CameraException("No supported surface combination for " + useCases.size() + " use cases");
        }
    }
}
