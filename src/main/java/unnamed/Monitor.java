package unnamed;

/**
 * Watches some state of the device; refresh reads it again after a broadcast.
 */
public interface Monitor {
    void refresh();
}
