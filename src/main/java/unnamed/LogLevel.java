package unnamed;

public enum LogLevel {
    DEBUG(0),
    INFO(1),
    WARN(2),
    ERROR(3);

    int levelInt;

    private LogLevel(int levelInt)  {
        this.levelInt = levelInt;
    }
}
