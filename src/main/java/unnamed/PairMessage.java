package unnamed;

public final class PairMessage extends uq2 implements du2 {
    private int bitField;
    private int firstValue;
    private int secondValue;
    private static final PairMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    public final int getFirstValue() {
        return this.firstValue;
    }

    public final int getSecondValue() {
        return this.secondValue;
    }

    @Override
    public final Object m(int methodToInvoke, uq2 message) {
        switch(methodToInvoke) {
            case 1:
                return this.memoizedIsInitialized;
            case 3:
                Object[] fieldInfo = new Object[]{"", "", ""};
                return new cv2(DEFAULT_INSTANCE, "", fieldInfo);
            case 4:
                return new PairMessage();
            case 5:
                return new xg2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static final xg2 newBuilder() {
        return (xg2) DEFAULT_INSTANCE.d();
    }

    public static final void setFirstValue(PairMessage messageLite, int value) {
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
        uq2.h(PairMessage.class, defaultInstance);
    }
}
