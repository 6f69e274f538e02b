package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A state cell. It stores null as the marker Markers.NULL_VALUE: getValue gives null back, while
 * compareAndSet takes and stores values with the marker in place of null.
 */
public final class AtomicStateCell implements StateCell {
    private final AtomicReference state;

    public AtomicStateCell(Object value) {
        this.state = new AtomicReference(value);
    }

    @Override
    public Object getValue() {
        Object value = state.get();
        return value == Markers.NULL_VALUE ? null : value;
    }

    @Override
    public boolean compareAndSet(Object expected, Object value) {
        while (true) {
            Object current = state.get();
            if (!Objects.equals(current, expected)) {
                return false;
            }
            if (Objects.equals(current, value) || state.compareAndSet(current, value)) {
                return true;
            }
        }
    }
}
