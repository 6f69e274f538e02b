package com.tencent.map.flutter_tencent_map.compat;

import com.tencent.map.flutter_tencent_map.SdkLogConfig;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;

/**
 * Applies the SDK log settings from enableSdkLog to the options of each new map view.
 */
public final class LogCompat {
    private LogCompat() {
    }

    public static TencentMapOptions applyLogConfig(TencentMapOptions options) {
        if (SdkLogConfig.isEnabled()) {
            try {
                options.setLogLevel(SdkLogConfig.getLogLevel());
            } catch (NoSuchMethodError e) {
                // 旧版本 SDK 不支持日志配置，忽略
            }
        }
        return options;
    }
}
