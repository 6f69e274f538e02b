package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a successful Pigeon reply: a list holding the one value.
 */
public final class PigeonResults {
    private PigeonResults() {
    }

    public static List wrapResult(Object value) {
        List<Object> list = new ArrayList<>(1);
        list.add(value);
        return list;
    }
}
