/*
 * Named feature flags that add themselves to a global registry when built and report availability
 * from the enabled-name set.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag
{
    public static final HashSet registry = new HashSet();

    public final String name;
    public final String flagName;

    public abstract boolean checkSupported();

    public FeatureFlag(String name, String flagName) {
        this.name = name;
        this.flagName = flagName;
        registry.add(this);
    }

    public boolean isAvailable() {
        HashSet enabledFlags = EnabledFeatures.names;
        if (enabledFlags.contains(this.flagName)) {
            return true;
        }
        // On eng or userdebug builds, the flag name plus ":dev" also enables it, e.g. "x:dev" for
        // flag "x".
        if ("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE)) {
            return enabledFlags.contains(this.flagName + ":dev");
        }
        return false;
    }
}
