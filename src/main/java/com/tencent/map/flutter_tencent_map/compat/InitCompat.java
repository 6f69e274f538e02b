package com.tencent.map.flutter_tencent_map.compat;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

/**
 * SDK initialization calls. An SDK build without one of them is skipped instead of failing the
 * channel call.
 */
public final class InitCompat {
    private InitCompat() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        TencentMapInitializer.setAgreePrivacy(context, agree);
    }

    public static void startIfAvailable(Context context) {
        try {
            TencentMapInitializer.start(context);
        } catch (NoSuchMethodError e) {
            // 旧版本 SDK 无需显式启动
        }
    }

    /**
     * Returns the SDK's answer, or null when the SDK has no cache clearing.
     */
    public static Object clearCacheIfAvailable() {
        try {
            return TencentMapInitializer.clearCache();
        } catch (NoSuchMethodError e) {
            return null;
        }
    }
}
