package unnamed;

/**
 * Answer to an image upload chunk.
 */
public class ImageUploadResponse extends UploadResponse {
}
