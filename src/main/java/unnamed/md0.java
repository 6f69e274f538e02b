package unnamed;

/**
 * A named marker value, compared by identity.
 */
public final class md0 implements Marker {
    public final String symbol;

    public md0(String symbol, int kind) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + '>';
    }
}
