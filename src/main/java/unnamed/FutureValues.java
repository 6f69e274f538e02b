/*
 * Makes an already completed future holding the given value.
 */
package unnamed;

public abstract class FutureValues {
    public static FutureResult immediate(Object value) {
        return new FutureResult(value);
    }
}
