package unnamed;

/**
 * A named receiver of one value: the answer to a channel message is handed to accept.
 */
public class NamedSink {
    public final String name;
    /** The last value accepted. */
    public Object value;

    public NamedSink(String name) {
        this.name = name;
    }

    public void accept(Object value) {
        this.value = value;
    }
}
