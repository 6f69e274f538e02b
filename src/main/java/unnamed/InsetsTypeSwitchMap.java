/*
 * Lookup tables that turn an enum constant's ordinal into a fixed case number, so switches over
 * insets types and over-scroll modes stay correct even if the enum's declaration order changes.
 * Slots for ordinals never set stay 0. Each store sits in its own try, so a constant missing at
 * run time, raising NoSuchFieldError, only leaves its slot at 0 instead of stopping class
 * initialization.
 */
package unnamed;

public abstract class InsetsTypeSwitchMap {
    /**
     * Sized from values() so every ordinal of the enum has a slot; e.g. IME maps to 4 whatever its
     * ordinal is.
     */
    public static final int[] $SwitchMap$unnamed$InsetsType = new int[InsetsType.values().length];
    public static final int[] $SwitchMap$unnamed$OverScrollMode;

    static {
        try {
            $SwitchMap$unnamed$InsetsType[InsetsType.SYSTEM_BARS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InsetsType[InsetsType.DISPLAY_CUTOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InsetsType[InsetsType.CAPTION_BAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InsetsType[InsetsType.IME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InsetsType[InsetsType.MANDATORY_SYSTEM_GESTURES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InsetsType[InsetsType.NAVIGATION_BARS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InsetsType[InsetsType.STATUS_BARS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InsetsType[InsetsType.SYSTEM_GESTURES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InsetsType[InsetsType.TAPPABLE_ELEMENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Filled after the insets table, inside the same static block, so both tables are ready
        // before any reader sees the class.
        $SwitchMap$unnamed$OverScrollMode = new int[OverScrollMode.values().length];
        try {
            $SwitchMap$unnamed$OverScrollMode[OverScrollMode.ALWAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OverScrollMode[OverScrollMode.IF_CONTENT_SCROLLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OverScrollMode[OverScrollMode.NEVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OverScrollMode[OverScrollMode.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
