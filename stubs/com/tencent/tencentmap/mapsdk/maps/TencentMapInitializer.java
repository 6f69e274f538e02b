// Stand-in for the Tencent map SDK's initializer: records the privacy consent and the start, and keeps the SDK's cache folder.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;

import java.io.File;

public final class TencentMapInitializer {
    private static boolean agreePrivacy;
    private static int startCount;
    private static File cacheDir;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static boolean isAgreePrivacy() {
        return agreePrivacy;
    }

    public static void start(Context context) {
        startCount++;
        cacheDir = new File(context.getCacheDir(), "tencentmapsdk");
        cacheDir.mkdirs();
    }

    public static int getStartCount() {
        return startCount;
    }

    /** Empties the cache folder; false before the SDK has started. */
    public static boolean clearCache() {
        if (cacheDir == null) return false;
        File[] files = cacheDir.listFiles();
        if (files != null) for (File f : files) f.delete();
        return true;
    }
}
