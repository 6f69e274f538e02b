package unnamed;

public abstract class FutureStates {
    public static final md0 PENDING_STATE = new md0("PENDING",3);
    public static final md0 NONE_STATE = new md0("NONE",3);

    public static final cq1 wrapNullable(Object value) {
        return new cq1(value == null ? o92.a : value);
    }
}
