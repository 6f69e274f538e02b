/*
 * Translates an integer index into one of twelve ManagementGroup constants for a ProtoEnumAdapter.
 * Indices 0 to 11 map in a fixed order, and every other value yields null. The constructor only
 * forwards the class reference, syntax and default value to the base adapter.
 */
package unnamed;

public final class FeatureSelector extends ProtoEnumAdapter {
    @Override
    public final ProtoEnumValue getFeatureByIndex(int r) {
        // The result is discarded, and a null Companion would throw here before any lookup.
        ManagementGroup.Companion.getClass();
        switch (r) {
            case 0:
                return ManagementGroup.TRANSPORT;
            case 1:
                return ManagementGroup.CONFIG;
            case 2:
                return ManagementGroup.CRASH;
            case 3:
                return ManagementGroup.DEFAULT;
            case 4:
                return ManagementGroup.FS;
            case 5:
                return ManagementGroup.IMAGE;
            case 6:
                return ManagementGroup.LOG;
            case 7:
                return ManagementGroup.RUN_TEST;
            case 8:
                return ManagementGroup.STATS;
            case 9:
                return ManagementGroup.DFU;
            case 10:
                return ManagementGroup.SHELL;
            case 11:
                return ManagementGroup.SUIT;
            // Negative or too-large indices give null instead of throwing, so callers must handle
            // an unrecognised value.
            default:
                return null;
        }
    }

    public FeatureSelector(ClassRef type, ProtoSyntax syntax, ProtoEnumValue defaultValue) {
        super(type, syntax, defaultValue);
    }
}
