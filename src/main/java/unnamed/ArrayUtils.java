package unnamed;

/**
 * Text forms of arrays.
 */
public abstract class ArrayUtils {
    /**
     * Joins the bytes as decimal numbers, e.g. "1, 2, 3" for separator ", ", after the prefix (none
     * when null). The flags name the optional arguments left at their defaults.
     */
    public static String joinToString(byte[] array, String separator, Object prefix, int defaultFlags) {
        StringBuilder sb = new StringBuilder();
        if (prefix != null) {
            sb.append(prefix);
        }
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(array[i]);
        }
        return sb.toString();
    }
}
