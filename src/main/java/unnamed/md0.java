package unnamed;

/**
 * A named marker value, compared by identity.
 */
public final class md0 implements Marker {
    public final String symbol;
    public final int kind;

    public md0(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + '>';
    }
}
