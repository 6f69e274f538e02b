package unnamed;

/**
 * The 3A states of one capture result.
 */
public interface CaptureMetadata {
    FocusState getFocusState();

    ExposureState getExposureState();

    WhiteBalanceState getWhiteBalanceState();
}
