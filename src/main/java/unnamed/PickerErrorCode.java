package unnamed;

/**
 * The kinds of file picker errors.
 */
public enum PickerErrorCode {
    ILLEGAL_ARGUMENT_EXCEPTION
}
