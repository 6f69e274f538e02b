package unnamed;

/**
 * Marks the host side of the file picker API.
 */
public interface FilePickerSupport {
}
