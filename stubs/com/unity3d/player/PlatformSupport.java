// Stand-in for the Unity player's platform-level flags.
package com.unity3d.player;

import android.os.Build;

public final class PlatformSupport {
    /** Android 11 (API 30) or later: the WindowInsetsController API is there. */
    public static final boolean RED_VELVET_CAKE_SUPPORT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;

    private PlatformSupport() {
    }
}
