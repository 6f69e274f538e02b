/*
 * Enumerates the management groups; the Companion has no members and cannot be created outside
 * this enum.
 */
package unnamed;

/**
 * The McuMgr management groups, in wire-value order.
 */
public enum ManagementGroup implements ProtoEnumValue {
    TRANSPORT,
    CONFIG,
    CRASH,
    DEFAULT,
    FS,
    IMAGE,
    LOG,
    RUN_TEST,
    STATS,
    DFU,
    SHELL,
    SUIT;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
