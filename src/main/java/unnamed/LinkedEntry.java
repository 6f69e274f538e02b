package unnamed;

/**
 * An entry of a linked map: {@code next} is the next entry, {@code previous} the previous one.
 */
public class LinkedEntry {
    public LinkedEntry next;
    public LinkedEntry previous;
}
