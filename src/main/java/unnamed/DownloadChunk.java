package unnamed;

/**
 * One chunk of a file download: the bytes at offset off; the first chunk (off 0) also carries
 * the file's total length len.
 */
public class DownloadChunk extends MgmtResponse {
    public int off;
    public int len;
    public byte[] data;
}
