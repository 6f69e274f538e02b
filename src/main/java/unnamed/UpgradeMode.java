package unnamed;

/**
 * What a firmware upgrade does after the upload.
 */
public enum UpgradeMode {
    TEST_ONLY,
    TEST_AND_CONFIRM,
    CONFIRM_ONLY,
    UPLOAD_ONLY
}
