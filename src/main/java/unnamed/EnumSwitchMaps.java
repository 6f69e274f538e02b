/*
 * Lookup tables that turn enum constants into fixed case numbers for switch statements over
 * PluginMethod, UploadAlignment and UpgradeMode. Each table is indexed by ordinal and filled once
 * during class initialization, so a switch reads table[value.ordinal()] and branches on a number
 * that does not depend on declaration order.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    /**
     * Index is a PluginMethod ordinal and value its 1-based case number, e.g. update maps to 2;
     * any constant not listed here stays 0.
     */
    public static final int[] $SwitchMap$unnamed$PluginMethod;
    public static final int[] $SwitchMap$unnamed$UploadAlignment;
    public static final int[] $SwitchMap$unnamed$UpgradeMode;

    static {
        // Sized from values().length so every ordinal present at run time has a slot.
        int[] methods = new int[PluginMethod.values().length];
        // Each assignment is guarded on its own: if a constant is absent from the enum at run
        // time, NoSuchFieldError is swallowed and only that entry is skipped, leaving the rest of
        // the table intact.
        try {
            methods[PluginMethod.initializeUpdateManager.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.update.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.updateSingleImage.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.pause.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.resume.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.cancel.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.isPaused.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.isInProgress.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.readLogs.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.clearLogs.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.kill.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.readImageList.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.confirmImage.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.erase.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.initSettings.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.fetchSettings.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.readSetting.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.writeSetting.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            methods[PluginMethod.disposeSettings.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PluginMethod = methods;
        // Same scheme: TWO_BYTE through SIXTEEN_BYTE get 1 to 4 and DISABLED gets 5.
        int[] alignments = new int[UploadAlignment.values().length];
        try {
            alignments[UploadAlignment.TWO_BYTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[UploadAlignment.FOUR_BYTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[UploadAlignment.EIGHT_BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[UploadAlignment.SIXTEEN_BYTE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[UploadAlignment.DISABLED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$UploadAlignment = alignments;
        // TEST_ONLY, TEST_AND_CONFIRM, CONFIRM_ONLY and UPLOAD_ONLY get 1 to 4 in that order.
        int[] modes = new int[UpgradeMode.values().length];
        try {
            modes[UpgradeMode.TEST_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[UpgradeMode.TEST_AND_CONFIRM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[UpgradeMode.CONFIRM_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modes[UpgradeMode.UPLOAD_ONLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$UpgradeMode = modes;
    }
}
