package unnamed;

/**
 * An entry of a linked map: {@code f} is the next entry, {@code g} the previous one.
 */
public class zh1 {
    public zh1 f;
    public zh1 g;
}
