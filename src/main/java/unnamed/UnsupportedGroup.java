package unnamed;

/**
 * No supported group of the features exists.
 */
public final class UnsupportedGroup implements GroupResolution {
    public static final UnsupportedGroup INSTANCE = new UnsupportedGroup();
}
