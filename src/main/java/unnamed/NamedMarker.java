package unnamed;

/**
 * A named marker value, compared by identity.
 */
public final class NamedMarker implements Marker {
    public final String symbol;

    public NamedMarker(String symbol, int kind) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + '>';
    }
}
