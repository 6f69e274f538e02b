package unnamed;

public abstract class StreamUseCases {
    /** The default stream use case (camera2 value 0). */
    public static final StreamUseCase DEFAULT = new StreamUseCase(0);
}
