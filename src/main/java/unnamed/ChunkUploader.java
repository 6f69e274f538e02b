package unnamed;

/**
 * Uploads data in chunks: offset is how far the device has received it; state 0 means
 * stopped.
 */
public class ChunkUploader extends MtuAwareUploader {
    public static final ClassLogger LOG = LogFactory.forClass(ChunkUploader.class);
    public int state;
    public int offset;
    public byte[] data;

    public ChunkUploader(byte[] data, int mtu) {
        super(mtu);
        this.data = data;
    }

    public void finish() {
        state = 0;
    }
}
