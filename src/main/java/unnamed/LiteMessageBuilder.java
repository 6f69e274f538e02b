package unnamed;

/**
 * Builder of a lite protobuf message: starts from a new mutable instance of the default's type.
 */
public class LiteMessageBuilder implements LiteMessageOrBuilder {
    public LiteMessage instance;

    public LiteMessageBuilder(LiteMessage defaultInstance) {
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(4, null);
    }
}
