/*
 * Builds map platform views for Flutter, giving each one the shared messenger, the lifecycle
 * provider, the Android API key and the raw creation parameters. Creation arguments are decoded
 * with the standard message codec. Each create call also refreshes the static density and asset
 * fields on ConvertUtil from the creating context.
 */
package com.tencent.map.flutter_tencent_map;

import android.content.Context;

import com.tencent.map.flutter_tencent_map.utils.ConvertUtil;

import java.util.Collections;
import java.util.Map;

import unnamed.BinaryMessenger;
import unnamed.PlatformView;
import unnamed.PlatformViewFactory;
import unnamed.StandardMessageCodec;

public class TencentMapFactory extends PlatformViewFactory {

    private final BinaryMessenger messenger;
    private final LifecycleProvider lifecycleProvider;

    public TencentMapFactory(
            BinaryMessenger binaryMessenger, LifecycleProvider lifecycleProvider) {
        super(StandardMessageCodec.INSTANCE);
        messenger = binaryMessenger;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PlatformView create(Context context, int viewId, Object args) {
        // Null or non-map arguments fall back to an empty immutable map, so the lookups below
        // return null rather than throwing.
        Map<String, Object> creationParams = args instanceof Map
                ? (Map<String, Object>) args
                : Collections.emptyMap();
        Object apiKeyRaw = creationParams.get("apiKey");
        // The key is read from a nested map shaped like {apiKey: {androidKey: ...}}. If apiKey is
        // absent or not a map, the key passed on is null.
        Map<String, String> apiKeyMap = apiKeyRaw instanceof Map
                ? (Map<String, String>) apiKeyRaw
                : null;
        String androidApiKey = apiKeyMap != null ? apiKeyMap.get("androidKey") : null;

        // 记录像素密度和 AssetManager，供 ConvertUtil 使用。
        ConvertUtil.density = context.getResources().getDisplayMetrics().density;
        // These statics are overwritten on every create, so the context of the most recently
        // created view sets them for all ConvertUtil users.
        ConvertUtil.assetManager = context.getAssets();

        return new TencentMapPlatformView(
                context,
                viewId,
                messenger,
                lifecycleProvider,
                androidApiKey,
                creationParams);
    }
}
