package unnamed;

/**
 * One surface configuration: format kind, size class and stream use case. Nothing reads them, so
 * they are not kept.
 */
public final class zh0 {
    public zh0(ts1 type, rs1 size, yq1 streamUseCase) {
    }

    public static zh0 s(ts1 type, rs1 size, yq1 streamUseCase) {
        return new zh0(type, size, streamUseCase);
    }
}
