package unnamed;

import java.util.Objects;

/**
 * A state cell that holds one value; null is stored as the o92.a marker.
 */
public final class cq1 implements StateCell {
    private Object state;

    public cq1(Object initial) {
        this.state = initial;
    }

    @Override
    public synchronized Object getValue() {
        Object value = state;
        return value == o92.a ? null : value;
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        Object expected = expect == null ? o92.a : expect;
        Object next = update == null ? o92.a : update;
        synchronized (this) {
            if (!Objects.equals(state, expected)) {
                return false;
            }
            state = next;
            return true;
        }
    }
}
