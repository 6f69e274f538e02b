/*
 * Reads the window extensions vendor API level, falling back to 0 when it cannot be read.
 */
package unnamed;

import android.util.Log;

import androidx.window.extensions.WindowExtensionsProvider;

/**
 * Helper class to get the embedding extension version.
 */
public abstract class WindowExtensionsVersion {

    public static final String TAG = ClassRefs.of(WindowExtensionsVersion.class).simpleName();

    public static int getExtensionVersion() {
        int feature = 0;
        try {
            // A missing extensions class (NoClassDefFoundError) or a stub throwing
            // UnsupportedOperationException leaves the result 0; other exceptions propagate, and
            // logging happens only in LOG check mode.
            feature = WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError e) {
            if (LogConfig.checkMode == CheckMode.LOG) {
                Log.d(TAG, "Embedding extension version not found");
            }
        } catch (UnsupportedOperationException e) {
            if (LogConfig.checkMode == CheckMode.LOG) {
                Log.d(TAG, "Stub Extension");
            }
        }

        return feature;
    }

}
