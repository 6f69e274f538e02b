package unnamed;

public abstract class PlayServicesInfo {
    /** The Play services client version this code was built against. */
    public static final int versionCode = 12451000;
}
