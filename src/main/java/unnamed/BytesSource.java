package unnamed;

import android.media.MediaPlayer;

public final class BytesSource implements to1 {
    public final ue dataSource;

    @Override
    public final void a(MediaPlayer player) {
        player.setDataSource(this.dataSource);
    }

    @Override
    public final void b(ro1 playerMode) {
        throw new IllegalStateException("Bytes sources are not supported on LOW_LATENCY mode yet.");
    }

    public BytesSource(byte[] bytes) {
        ue source = new ue(bytes);
        this.dataSource = source;
    }

    @Override
    public String toString() {
        return "BytesSource(dataSource=" + this.dataSource + ")";
    }

    @Override
    public int hashCode() {
        return this.dataSource.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BytesSource) {
                BytesSource source = (BytesSource)other;
                if (cp0.a(this.dataSource, source.dataSource)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
