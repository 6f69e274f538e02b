package unnamed;

/**
 * A linked map that can be changed while it is iterated; {@code d} is its first entry.
 */
public class ci1 {
    public zh1 d;
}
