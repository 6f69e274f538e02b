package com.tencent.map.flutter_tencent_map.overlay.polyline;

import com.tencent.map.flutter_tencent_map.MyMethodCallHandler;
import com.tencent.map.flutter_tencent_map.utils.ConvertUtil;
import com.tencent.map.flutter_tencent_map.utils.PluginLog;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MethodCall;
import unnamed.MethodChannel;
import unnamed.MethodResult;

/**
 * Adds, changes and removes the map's polylines for polylines#update, as MarkersController does for markers.
 * Keys: polylineId, points [[lat, lng], ...], color (ARGB), width (logical pixels), zIndex, visible.
 */
public class PolylinesController implements MyMethodCallHandler {

    private final MethodChannel methodChannel;
    private final TencentMap tencentMap;
    private final int mapId;
    /** Keyed by the Dart id; sdkIdToDartId maps each SDK id back, and both change together. */
    private final Map<String, Polyline> idToPolyline = new HashMap<>();
    private final Map<String, String> sdkIdToDartId = new HashMap<>();

    public PolylinesController(MethodChannel methodChannel, TencentMap tencentMap, int mapId) {
        this.methodChannel = methodChannel;
        this.tencentMap = tencentMap;
        this.mapId = mapId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void doMethodCall(MethodCall call, MethodResult result) {
        if (!"polylines#update".equals(call.method)) {
            result.notImplemented();
            return;
        }
        // The same order and rules as markers#update: add, change, remove, skipping an argument
        // that is not a List.
        Object toAdd = call.argument("polylinesToAdd");
        Object toChange = call.argument("polylinesToChange");
        Object idsToRemove = call.argument("polylineIdsToRemove");
        if (toAdd instanceof List) {
            addPolylines((List<Map<String, Object>>) toAdd);
        }
        if (toChange instanceof List) {
            changePolylines((List<Map<String, Object>>) toChange);
        }
        if (idsToRemove instanceof List) {
            removePolylines((List<String>) idsToRemove);
        }
        result.success(null);
    }

    private void addPolylines(List<Map<String, Object>> updates) {
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Android addPolylines: mapId=" + mapId + ", count=" + updates.size());
        }
        for (Map<String, Object> map : updates) {
            String polylineId = (String) map.get("polylineId");
            if (polylineId == null) continue;
            Polyline polyline = tencentMap.addPolyline(new PolylineOptions());
            if (polyline == null) continue;
            apply(map, polyline);
            idToPolyline.put(polylineId, polyline);
            sdkIdToDartId.put(polyline.getId(), polylineId);
        }
    }

    /** Only the keys present in a change are applied. Unknown ids are skipped. */
    private void changePolylines(List<Map<String, Object>> updates) {
        for (Map<String, Object> map : updates) {
            Polyline polyline = idToPolyline.get((String) map.get("polylineId"));
            if (polyline != null) {
                apply(map, polyline);
            }
        }
    }

    private void removePolylines(List<String> ids) {
        for (String polylineId : ids) {
            Polyline polyline = idToPolyline.remove(polylineId);
            if (polyline != null) {
                sdkIdToDartId.remove(polyline.getId());
                polyline.remove();
            }
        }
    }

    /**
     * Sends polyline#onTap with the Dart id. Polylines this controller did not add raise no event.
     */
    public void onPolylineClick(Polyline polyline) {
        String polylineId = sdkIdToDartId.get(polyline.getId());
        if (polylineId != null) {
            Map<String, Object> data = new HashMap<>();
            data.put("polylineId", polylineId);
            if (PluginLog.isEnabled()) {
                PluginLog.d("[FlutterTencentMap] Event Android→Dart: mapId=" + mapId + ", polyline#onTap, polylineId=" + polylineId);
            }
            methodChannel.invokeMethod("polyline#onTap", data, null);
        }
    }

    private static void apply(Map<String, Object> o, Polyline polyline) {
        if (o.containsKey("points")) {
            polyline.setPoints(ConvertUtil.toLatLngList(o.get("points")));
        }
        if (o.get("color") instanceof Number) {
            polyline.setColor(ConvertUtil.toInt(o.get("color")));
        }
        if (o.get("width") instanceof Number) {
            polyline.setWidth(ConvertUtil.toPhysicalPixels(o.get("width")));
        }
        if (o.get("zIndex") instanceof Number) {
            polyline.setZIndex(ConvertUtil.toInt(o.get("zIndex")));
        }
        if (o.get("visible") instanceof Boolean) {
            polyline.setVisible((Boolean) o.get("visible"));
        }
    }
}
