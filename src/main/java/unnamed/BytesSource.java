/*
 * Wraps an in-memory byte array as an AudioSource. The constructor puts the bytes in a
 * ByteDataSource, and setForMediaPlayer hands that to the MediaPlayer. prepareFor rejects playback
 * preparation by throwing. Equality and hashing depend only on the wrapped data source.
 */
package unnamed;

import android.media.MediaPlayer;

public final class BytesSource implements AudioSource {
    public final ByteDataSource dataSource;

    @Override
    public final void setForMediaPlayer(MediaPlayer player) {
        player.setDataSource(this.dataSource);
    }

    @Override
    public final void prepareFor(PlayerMode playerMode) {
        // Throws whatever playerMode is passed, because the argument is never inspected.
        throw new IllegalStateException("Bytes sources are not supported on LOW_LATENCY mode yet.");
    }

    public BytesSource(byte[] bytes) {
        ByteDataSource source = new ByteDataSource(bytes);
        this.dataSource = source;
    }

    @Override
    public String toString() {
        return "BytesSource(dataSource=" + this.dataSource + ")";
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, which also looks only at dataSource.
        return this.dataSource.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BytesSource) {
                BytesSource source = (BytesSource)other;
                if (ObjectUtils.objectsEqual(this.dataSource, source.dataSource)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
