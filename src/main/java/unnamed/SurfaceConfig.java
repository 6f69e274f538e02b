package unnamed;

/**
 * One surface configuration: format kind, size class and stream use case. Nothing reads them, so
 * they are not kept.
 */
public final class SurfaceConfig {
    public SurfaceConfig(ConfigType type, ConfigSize size, StreamUseCase streamUseCase) {
    }

    public static SurfaceConfig create(ConfigType type, ConfigSize size, StreamUseCase streamUseCase) {
        return new SurfaceConfig(type, size, streamUseCase);
    }
}
