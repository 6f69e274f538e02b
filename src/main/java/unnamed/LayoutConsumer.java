package unnamed;

/**
 * Receives the window layout info of an activity each time it changes.
 */
public interface LayoutConsumer {
    void accept(Object layoutInfo);
}
