/*
 * Enumerates five camera capability kinds; getEntries returns one list built from values() when
 * the class loads.
 */
package unnamed;

public enum CameraCapability {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT,
    RECORDING_QUALITY;

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntryList $ENTRIES = new EnumEntryArrayList(values());
}
