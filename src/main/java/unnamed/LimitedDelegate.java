package unnamed;

import java.util.Objects;

public final class LimitedDelegate {
    public Limit limit;
    public LimitHandler delegate;

    public final void handle(LimitScope scope, LimitedItem item) {
        Limit itemLimit = item.getLimit();
        Limit current = this.limit;
        Objects.requireNonNull(current);
        // Narrow the limit to the lower of the item's and the current one while delegating.
        Limit lowest = itemLimit;
        if (itemLimit == null || itemLimit.compareTo(current) >= 0) {
            lowest = current;
        }
        this.limit = lowest;
        this.delegate.handle(scope, item);
        this.limit = current;
    }
}
