package com.tencent.map.flutter_tencent_map.overlay.circle;

import com.tencent.map.flutter_tencent_map.MyMethodCallHandler;
import com.tencent.map.flutter_tencent_map.utils.ConvertUtil;
import com.tencent.map.flutter_tencent_map.utils.PluginLog;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MethodCall;
import unnamed.MethodChannel;
import unnamed.MethodResult;

/**
 * Adds, changes and removes the map's circles for circles#update, as MarkersController does for markers.
 * Keys: circleId, center [lat, lng], radius (metres), fillColor, strokeColor (ARGB), strokeWidth (logical pixels), zIndex, visible.
 */
public class CirclesController implements MyMethodCallHandler {

    private final MethodChannel methodChannel;
    private final TencentMap tencentMap;
    private final int mapId;
    /** Keyed by the Dart id; sdkIdToDartId maps each SDK id back, and both change together. */
    private final Map<String, Circle> idToCircle = new HashMap<>();
    private final Map<String, String> sdkIdToDartId = new HashMap<>();

    public CirclesController(MethodChannel methodChannel, TencentMap tencentMap, int mapId) {
        this.methodChannel = methodChannel;
        this.tencentMap = tencentMap;
        this.mapId = mapId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void doMethodCall(MethodCall call, MethodResult result) {
        if (!"circles#update".equals(call.method)) {
            result.notImplemented();
            return;
        }
        // The same order and rules as markers#update: add, change, remove, skipping an argument
        // that is not a List.
        Object toAdd = call.argument("circlesToAdd");
        Object toChange = call.argument("circlesToChange");
        Object idsToRemove = call.argument("circleIdsToRemove");
        if (toAdd instanceof List) {
            addCircles((List<Map<String, Object>>) toAdd);
        }
        if (toChange instanceof List) {
            changeCircles((List<Map<String, Object>>) toChange);
        }
        if (idsToRemove instanceof List) {
            removeCircles((List<String>) idsToRemove);
        }
        result.success(null);
    }

    private void addCircles(List<Map<String, Object>> updates) {
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Android addCircles: mapId=" + mapId + ", count=" + updates.size());
        }
        for (Map<String, Object> map : updates) {
            String circleId = (String) map.get("circleId");
            if (circleId == null) continue;
            Circle circle = tencentMap.addCircle(new CircleOptions());
            if (circle == null) continue;
            apply(map, circle);
            idToCircle.put(circleId, circle);
            sdkIdToDartId.put(circle.getId(), circleId);
        }
    }

    /** Only the keys present in a change are applied. Unknown ids are skipped. */
    private void changeCircles(List<Map<String, Object>> updates) {
        for (Map<String, Object> map : updates) {
            Circle circle = idToCircle.get((String) map.get("circleId"));
            if (circle != null) {
                apply(map, circle);
            }
        }
    }

    private void removeCircles(List<String> ids) {
        for (String circleId : ids) {
            Circle circle = idToCircle.remove(circleId);
            if (circle != null) {
                sdkIdToDartId.remove(circle.getId());
                circle.remove();
            }
        }
    }

    private static void apply(Map<String, Object> o, Circle circle) {
        LatLng center = ConvertUtil.toLatLng(o.get("center"));
        if (center != null) {
            circle.setCenter(center);
        }
        if (o.get("radius") instanceof Number) {
            circle.setRadius(((Number) o.get("radius")).doubleValue());
        }
        if (o.get("fillColor") instanceof Number) {
            circle.setFillColor(ConvertUtil.toInt(o.get("fillColor")));
        }
        if (o.get("strokeColor") instanceof Number) {
            circle.setStrokeColor(ConvertUtil.toInt(o.get("strokeColor")));
        }
        if (o.get("strokeWidth") instanceof Number) {
            circle.setStrokeWidth(ConvertUtil.toPhysicalPixels(o.get("strokeWidth")));
        }
        if (o.get("zIndex") instanceof Number) {
            circle.setZIndex(ConvertUtil.toInt(o.get("zIndex")));
        }
        if (o.get("visible") instanceof Boolean) {
            circle.setVisible((Boolean) o.get("visible"));
        }
    }
}
