package unnamed;

/**
 * A constant of a protocol buffer enum.
 */
public interface ProtoEnumValue {
}
