/*
 * Serves the initializer method channel, turning each incoming method name into a call on
 * InitCompat, SdkCompat, PluginLog or SdkLogConfig and replying once per call. The constructor
 * binds the channel to this handler, and dispose unbinds it. The sdkStarted flag makes start act
 * only the first time for this instance. The other methods can run in any order and be repeated.
 */
package com.tencent.map.flutter_tencent_map;

import android.content.Context;

import com.tencent.map.flutter_tencent_map.compat.InitCompat;
import com.tencent.map.flutter_tencent_map.compat.SdkCompat;
import com.tencent.map.flutter_tencent_map.utils.PluginLog;

import java.util.Map;

import unnamed.BinaryMessenger;
import unnamed.MethodCall;
import unnamed.MethodCallHandler;
import unnamed.MethodChannel;
import unnamed.MethodResult;

/**
 * 腾讯地图 SDK 初始化通道。
 *
 * Channel name: com.tencent.map/initializer
 * Methods:
 *   - setAgreePrivacy(agreePrivacy: bool)
 *   - start()
 *   - enableSdkLog({android})
 *   - enableFlutterPluginLog()
 *   - clearCache()
 */
public class TencentMapInitializerChannel implements MethodCallHandler {

    private final MethodChannel channel;
    private final Context applicationContext;
    /**
     * This guard is per instance; a new channel object created on engine reattach starts with it
     * false again.
     */
    private volatile boolean sdkStarted = false;

    public TencentMapInitializerChannel(BinaryMessenger messenger, Context appContext) {
        this.applicationContext = appContext;
        this.channel = new MethodChannel(messenger, "com.tencent.map/initializer");
        this.channel.setMethodCallHandler(this);
    }

    public void dispose() {
        channel.setMethodCallHandler(null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMethodCall(MethodCall call, MethodResult result) {
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Android initializer: method=" + call.method);
        }
        switch (call.method) {
            case "setAgreePrivacy": {
                // Only a real Boolean true counts. A missing, null or false argument becomes
                // false, and so does the string "true".
                boolean value = Boolean.TRUE.equals(call.argument("agreePrivacy"));
                InitCompat.setAgreePrivacy(applicationContext, value);
                result.success(null);
                break;
            }
            case "start": {
                // The flag is set after the first attempt whatever its outcome, so later start
                // calls just reply success without calling InitCompat again.
                if (!sdkStarted) {
                    InitCompat.startIfAvailable(applicationContext);
                    sdkStarted = true;
                }
                result.success(null);
                break;
            }
            case "enableFlutterPluginLog": {
                PluginLog.setEnabled(true);
                // Plugin logging is switched on before the detection log and the confirmation line
                // are written.
                SdkCompat.printDetectLogIfNeeded();
                PluginLog.d("[FlutterTencentMap] Android initializer: enableFlutterPluginLog applied");
                result.success(null);
                break;
            }
            case "enableSdkLog": {
                Object androidConfig = call.argument("android");
                // A missing or non-map android argument is ignored, but the call still replies
                // success.
                if (androidConfig instanceof Map) {
                    SdkLogConfig.configure((Map<String, Object>) androidConfig);
                }
                result.success(null);
                break;
            }
            case "clearCache": {
                // Unlike the other methods, this replies with whatever clearCacheIfAvailable
                // returns rather than null.
                result.success(InitCompat.clearCacheIfAvailable());
                break;
            }
            default:
                // Any other method name, including a known name in a different letter case, is
                // reported to the Dart side as not implemented.
                result.notImplemented();
                break;
        }
    }

}
