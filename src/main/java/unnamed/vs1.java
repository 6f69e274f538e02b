package unnamed;

public abstract class vs1 {
    /** The default stream use case (camera2 value 0). */
    public static final yq1 e = new yq1(0);
}
