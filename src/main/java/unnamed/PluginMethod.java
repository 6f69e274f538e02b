/*
 * Nineteen constants covering update control, logs, the image list and settings; lower-camel names
 * make name() and valueOf() use exactly these spellings.
 */
package unnamed;

/**
 * The methods of the device-update plugin channel.
 */
public enum PluginMethod {
    initializeUpdateManager,
    update,
    updateSingleImage,
    pause,
    resume,
    cancel,
    isPaused,
    isInProgress,
    readLogs,
    clearLogs,
    kill,
    readImageList,
    confirmImage,
    erase,
    initSettings,
    fetchSettings,
    readSetting,
    writeSetting,
    disposeSettings
}
