package unnamed;

/**
 * The padded region that geometry points are resolved against.
 */
public interface PaddingZone {
}
