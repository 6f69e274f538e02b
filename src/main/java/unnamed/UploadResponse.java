package unnamed;

/**
 * Answer to an upload chunk: off is the offset the device has received up to.
 */
public class UploadResponse extends McuResponse {
    public int off;
}
