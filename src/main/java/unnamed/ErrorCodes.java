package unnamed;

/**
 * The error codes of the McuMgr management protocol.
 */
public enum ErrorCodes {
    OK(0),
    UNKNOWN(1),
    NO_MEMORY(2),
    IN_VALUE(3),
    TIMEOUT(4),
    NO_ENTRY(5),
    BAD_STATE(6),
    TOO_LARGE(7),
    NOT_SUPPORTED(8),
    CORRUPT(9),
    BUSY(10),
    ACCESS_DENIED(11);

    public final int code;

    ErrorCodes(int code) {
        this.code = code;
    }

    /**
     * The constant with this code; an unknown code reads as UNKNOWN.
     */
    public static ErrorCodes fromCode(int code) {
        for (ErrorCodes value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
