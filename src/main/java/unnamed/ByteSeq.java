/*
 * Immutable byte sequence: the array is copied on the way in and on the way out.
 */
package unnamed;

/**
 * An immutable sequence of bytes.
 */
public final class ByteSeq {
    private final byte[] bytes;

    public ByteSeq(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
