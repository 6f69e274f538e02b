/*
 * Value type wrapping one int flash setting; equality, hash and text depend only on that int, so
 * separate instances with equal values match as map keys.
 */
package unnamed;

public final class FlashMode {
    public final int value;

    static {
        CollectionUtils.listOf(new FlashMode[]{new FlashMode(0), new FlashMode(1), new FlashMode(2)});
    }

    public FlashMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FlashMode ? this.value == ((FlashMode) obj).value : false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "FlashMode(value=" + this.value + ')';
    }
}
