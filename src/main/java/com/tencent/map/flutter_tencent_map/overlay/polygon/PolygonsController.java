package com.tencent.map.flutter_tencent_map.overlay.polygon;

import com.tencent.map.flutter_tencent_map.MyMethodCallHandler;
import com.tencent.map.flutter_tencent_map.utils.ConvertUtil;
import com.tencent.map.flutter_tencent_map.utils.PluginLog;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MethodCall;
import unnamed.MethodChannel;
import unnamed.MethodResult;

/**
 * Adds, changes and removes the map's polygons for polygons#update, as MarkersController does for markers.
 * Keys: polygonId, points [[lat, lng], ...], fillColor, strokeColor (ARGB), strokeWidth (logical pixels), zIndex, visible.
 */
public class PolygonsController implements MyMethodCallHandler {

    private final MethodChannel methodChannel;
    private final TencentMap tencentMap;
    private final int mapId;
    /** Keyed by the Dart id; sdkIdToDartId maps each SDK id back, and both change together. */
    private final Map<String, Polygon> idToPolygon = new HashMap<>();
    private final Map<String, String> sdkIdToDartId = new HashMap<>();

    public PolygonsController(MethodChannel methodChannel, TencentMap tencentMap, int mapId) {
        this.methodChannel = methodChannel;
        this.tencentMap = tencentMap;
        this.mapId = mapId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void doMethodCall(MethodCall call, MethodResult result) {
        if (!"polygons#update".equals(call.method)) {
            result.notImplemented();
            return;
        }
        // The same order and rules as markers#update: add, change, remove, skipping an argument
        // that is not a List.
        Object toAdd = call.argument("polygonsToAdd");
        Object toChange = call.argument("polygonsToChange");
        Object idsToRemove = call.argument("polygonIdsToRemove");
        if (toAdd instanceof List) {
            addPolygons((List<Map<String, Object>>) toAdd);
        }
        if (toChange instanceof List) {
            changePolygons((List<Map<String, Object>>) toChange);
        }
        if (idsToRemove instanceof List) {
            removePolygons((List<String>) idsToRemove);
        }
        result.success(null);
    }

    private void addPolygons(List<Map<String, Object>> updates) {
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Android addPolygons: mapId=" + mapId + ", count=" + updates.size());
        }
        for (Map<String, Object> map : updates) {
            String polygonId = (String) map.get("polygonId");
            if (polygonId == null) continue;
            Polygon polygon = tencentMap.addPolygon(new PolygonOptions());
            if (polygon == null) continue;
            apply(map, polygon);
            idToPolygon.put(polygonId, polygon);
            sdkIdToDartId.put(polygon.getId(), polygonId);
        }
    }

    /** Only the keys present in a change are applied. Unknown ids are skipped. */
    private void changePolygons(List<Map<String, Object>> updates) {
        for (Map<String, Object> map : updates) {
            Polygon polygon = idToPolygon.get((String) map.get("polygonId"));
            if (polygon != null) {
                apply(map, polygon);
            }
        }
    }

    private void removePolygons(List<String> ids) {
        for (String polygonId : ids) {
            Polygon polygon = idToPolygon.remove(polygonId);
            if (polygon != null) {
                sdkIdToDartId.remove(polygon.getId());
                polygon.remove();
            }
        }
    }

    /**
     * Sends polygon#onTap with the Dart id. Polygons this controller did not add raise no event.
     */
    public void onPolygonClick(Polygon polygon) {
        String polygonId = sdkIdToDartId.get(polygon.getId());
        if (polygonId != null) {
            Map<String, Object> data = new HashMap<>();
            data.put("polygonId", polygonId);
            if (PluginLog.isEnabled()) {
                PluginLog.d("[FlutterTencentMap] Event Android→Dart: mapId=" + mapId + ", polygon#onTap, polygonId=" + polygonId);
            }
            methodChannel.invokeMethod("polygon#onTap", data, null);
        }
    }

    private static void apply(Map<String, Object> o, Polygon polygon) {
        if (o.containsKey("points")) {
            polygon.setPoints(ConvertUtil.toLatLngList(o.get("points")));
        }
        if (o.get("fillColor") instanceof Number) {
            polygon.setFillColor(ConvertUtil.toInt(o.get("fillColor")));
        }
        if (o.get("strokeColor") instanceof Number) {
            polygon.setStrokeColor(ConvertUtil.toInt(o.get("strokeColor")));
        }
        if (o.get("strokeWidth") instanceof Number) {
            polygon.setStrokeWidth(ConvertUtil.toPhysicalPixels(o.get("strokeWidth")));
        }
        if (o.get("zIndex") instanceof Number) {
            polygon.setZIndex(ConvertUtil.toInt(o.get("zIndex")));
        }
        if (o.get("visible") instanceof Boolean) {
            polygon.setVisible((Boolean) o.get("visible"));
        }
    }
}
