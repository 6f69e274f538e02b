package unnamed;

import android.media.MediaDataSource;

/**
 * Media data source over a byte array held in memory.
 */
public final class ByteDataSource extends MediaDataSource {
    public final byte[] data;

    public ByteDataSource(byte[] data) {
        this.data = data;
    }

    // Copies up to size bytes from position; -1 once position is at or past the end.
    @Override
    public synchronized int readAt(long position, byte[] buffer, int offset, int size) {
        if (position >= this.data.length) {
            return -1;
        }
        int count = (int) Math.min(size, this.data.length - position);
        System.arraycopy(this.data, (int) position, buffer, offset, count);
        return count;
    }

    @Override
    public synchronized long getSize() {
        return this.data.length;
    }

    @Override
    public void close() {
    }
}
