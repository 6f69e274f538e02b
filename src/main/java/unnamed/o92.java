package unnamed;

/**
 * Holds the marker that stands for null inside state cells.
 */
public abstract class o92 {
    public static final md0 a = new md0("NULL", 3);
}
