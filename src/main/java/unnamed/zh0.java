package unnamed;

/**
 * One surface configuration: format kind, size class and stream use case.
 */
public final class zh0 {
    public final ts1 type;
    public final rs1 size;
    public final yq1 streamUseCase;

    public zh0(ts1 type, rs1 size, yq1 streamUseCase) {
        this.type = type;
        this.size = size;
        this.streamUseCase = streamUseCase;
    }

    public static zh0 s(ts1 type, rs1 size, yq1 streamUseCase) {
        return new zh0(type, size, streamUseCase);
    }
}
