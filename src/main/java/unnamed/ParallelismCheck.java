/*
 * Rejects a parallelism level below 1, so zero and negatives throw IllegalArgumentException.
 */
package unnamed;

public abstract class ParallelismCheck {
    public static void check(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
