/*
 * Failing an upload only logs an error, through a logger named after this class's simple name.
 */
package unnamed;

/**
 * Uploads a firmware image.
 */
public class ImageUploader extends MtuAwareUploader {
    public static final ClassLogger LOG = LogFactory.forClass(ImageUploader.class);

    public ImageUploader(int mtu) {
        super(mtu);
    }

    public static void fail(ImageUploader uploader) {
        LOG.error("Upload failed");
    }
}
