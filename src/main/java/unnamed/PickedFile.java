package unnamed;

/**
 * A file the user picked: a readable path to it (a copy in the app's cache), its MIME type,
 * display name, size and bytes, and the error met while making the path, if any.
 */
public final class PickedFile {
    public final String path;
    public final String mimeType;
    public final String name;
    public final int size;
    public final byte[] bytes;
    public final PickerError error;

    public PickedFile(String path, String mimeType, String name, int size, byte[] bytes, PickerError error) {
        this.path = path;
        this.mimeType = mimeType;
        this.name = name;
        this.size = size;
        this.bytes = bytes;
        this.error = error;
    }
}
