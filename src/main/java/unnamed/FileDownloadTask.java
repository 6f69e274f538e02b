package unnamed;

/**
 * A file download in chunks: buffer receives the file, offset is how much has arrived. state 0
 * means not running (not started, cancelled, failed or restarting).
 */
public class FileDownloadTask extends MtuAwareUploader {
    public static final ClassLogger LOG = LogFactory.forClass(FileDownloadTask.class);
    public int state;
    public int offset;
    public byte[] buffer;
    public boolean failed;

    public FileDownloadTask(int mtu) {
        super(mtu);
    }

    public void fail() {
        state = 0;
        failed = true;
    }
}
