package unnamed;

/**
 * An error met while reading a picked file.
 */
public final class PickerError {
    public final PickerErrorCode code;
    public final String message;

    public PickerError(PickerErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }
}
