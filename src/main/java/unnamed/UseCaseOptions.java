package unnamed;

/**
 * The options every use case configuration carries.
 */
public interface UseCaseOptions {
    String OPTION_UNPACKER = "camerax.core.useCase.captureConfigUnpacker";
    String CAPTURE_TYPE = "camerax.core.useCase.captureType";

    CaptureType getCaptureType();

    Config getConfig();
}
