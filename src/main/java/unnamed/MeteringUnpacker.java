package unnamed;

/**
 * Unpacks the capture options of the metering repeating use case.
 */
public final class MeteringUnpacker {
    public static final MeteringUnpacker INSTANCE = new MeteringUnpacker();
}
