/*
 * Lite message holding two ints. bitField records which setters have run: bit 1 for the first
 * value and bit 2 for the second. dynamicMethod dispatches message operations by numeric code. A
 * shared default instance, registered when the class loads, backs newBuilder and is returned by
 * code 6.
 */
package unnamed;

public final class PairMessage extends LiteMessage implements LiteMessageOrBuilder {
    private int bitField;
    private int firstValue;
    private int secondValue;
    private static final PairMessage DEFAULT_INSTANCE;
    /**
     * Starts at 2. The default branch of dynamicMethod overwrites it with 0 when message is null
     * and 1 otherwise, and code 1 returns it.
     */
    private byte memoizedIsInitialized = 2;

    public final int getFirstValue() {
        return this.firstValue;
    }

    public final int getSecondValue() {
        return this.secondValue;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, LiteMessage message) {
        // Code 3 returns message info, 4 a fresh instance, 5 a builder over the default instance,
        // and 6 that instance. Any other code, including 2, updates the memo and returns null.
        switch(methodToInvoke) {
            case 1:
                return this.memoizedIsInitialized;
            case 3:
                Object[] fieldInfo = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 4:
                return new PairMessage();
            case 5:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static final LiteMessageBuilder newBuilder() {
        return (LiteMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static final void setFirstValue(PairMessage messageLite, int value) {
        // The setters are static and change the passed message in place. OR keeps the other
        // field's bit, so setting both values leaves bitField at 3.
        messageLite.bitField |= 1;
        messageLite.firstValue = value;
    }

    public static final void setSecondValue(PairMessage messageLite, int value) {
        messageLite.bitField |= 2;
        messageLite.secondValue = value;
    }

    static {
        PairMessage defaultInstance = new PairMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(PairMessage.class, defaultInstance);
    }
}
