package unnamed;

/**
 * An item that carries its own limit (null when it has none).
 */
public interface LimitedItem {
    Limit getLimit();
}
