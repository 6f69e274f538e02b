package unnamed;

/**
 * How a protocol buffer field is laid out on the wire.
 */
public enum FieldEncoding {
    LENGTH_DELIMITED
}
