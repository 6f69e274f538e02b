package unnamed;

/**
 * Byte alignment of image upload chunks.
 */
public enum UploadAlignment {
    TWO_BYTE,
    FOUR_BYTE,
    EIGHT_BYTE,
    SIXTEEN_BYTE,
    DISABLED
}
