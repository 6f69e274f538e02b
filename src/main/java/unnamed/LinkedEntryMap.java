package unnamed;

/**
 * A linked map that can be changed while it is iterated; {@code start} is its first entry.
 */
public class LinkedEntryMap {
    public LinkedEntry start;
}
