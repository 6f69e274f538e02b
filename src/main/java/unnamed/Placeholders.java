package unnamed;

public abstract class Placeholders {
    /** A value that stands for "nothing set". */
    public static final Object EMPTY = new Object();
}
