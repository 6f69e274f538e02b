package unnamed;

/**
 * Takes the box that its value is to be read from.
 */
public interface PayloadSetter {
    void setPayload(ObjectBox payload);
}
