package com.tencent.map.flutter_tencent_map.overlay.arc;

import com.tencent.map.flutter_tencent_map.MyMethodCallHandler;
import com.tencent.map.flutter_tencent_map.utils.ConvertUtil;
import com.tencent.map.flutter_tencent_map.utils.PluginLog;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Arc;
import com.tencent.tencentmap.mapsdk.maps.model.ArcOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MethodCall;
import unnamed.MethodChannel;
import unnamed.MethodResult;

/**
 * Adds, changes and removes the map's arcs for arcs#update, as MarkersController does for markers.
 * Keys: arcId, points [start, pass, end] as [lat, lng], color (ARGB), width (logical pixels), zIndex, visible.
 */
public class ArcsController implements MyMethodCallHandler {

    private final MethodChannel methodChannel;
    private final TencentMap tencentMap;
    private final int mapId;
    /** Keyed by the Dart id; sdkIdToDartId maps each SDK id back, and both change together. */
    private final Map<String, Arc> idToArc = new HashMap<>();
    private final Map<String, String> sdkIdToDartId = new HashMap<>();

    public ArcsController(MethodChannel methodChannel, TencentMap tencentMap, int mapId) {
        this.methodChannel = methodChannel;
        this.tencentMap = tencentMap;
        this.mapId = mapId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void doMethodCall(MethodCall call, MethodResult result) {
        if (!"arcs#update".equals(call.method)) {
            result.notImplemented();
            return;
        }
        // The same order and rules as markers#update: add, change, remove, skipping an argument
        // that is not a List.
        Object toAdd = call.argument("arcsToAdd");
        Object toChange = call.argument("arcsToChange");
        Object idsToRemove = call.argument("arcIdsToRemove");
        if (toAdd instanceof List) {
            addArcs((List<Map<String, Object>>) toAdd);
        }
        if (toChange instanceof List) {
            changeArcs((List<Map<String, Object>>) toChange);
        }
        if (idsToRemove instanceof List) {
            removeArcs((List<String>) idsToRemove);
        }
        result.success(null);
    }

    private void addArcs(List<Map<String, Object>> updates) {
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Android addArcs: mapId=" + mapId + ", count=" + updates.size());
        }
        for (Map<String, Object> map : updates) {
            String arcId = (String) map.get("arcId");
            if (arcId == null) continue;
            Arc arc = tencentMap.addArc(new ArcOptions());
            if (arc == null) continue;
            apply(map, arc);
            idToArc.put(arcId, arc);
            sdkIdToDartId.put(arc.getId(), arcId);
        }
    }

    /** Only the keys present in a change are applied. Unknown ids are skipped. */
    private void changeArcs(List<Map<String, Object>> updates) {
        for (Map<String, Object> map : updates) {
            Arc arc = idToArc.get((String) map.get("arcId"));
            if (arc != null) {
                apply(map, arc);
            }
        }
    }

    private void removeArcs(List<String> ids) {
        for (String arcId : ids) {
            Arc arc = idToArc.remove(arcId);
            if (arc != null) {
                sdkIdToDartId.remove(arc.getId());
                arc.remove();
            }
        }
    }

    private static void apply(Map<String, Object> o, Arc arc) {
        List<LatLng> points = ConvertUtil.toLatLngList(o.get("points"));
        // Exactly three points: start, pass and end. Anything else leaves the curve as it is.
        if (points.size() == 3) {
            arc.setPoints(points.get(0), points.get(1), points.get(2));
        }
        if (o.get("color") instanceof Number) {
            arc.setColor(ConvertUtil.toInt(o.get("color")));
        }
        if (o.get("width") instanceof Number) {
            arc.setWidth(ConvertUtil.toPhysicalPixels(o.get("width")));
        }
        if (o.get("zIndex") instanceof Number) {
            arc.setZIndex(ConvertUtil.toInt(o.get("zIndex")));
        }
        if (o.get("visible") instanceof Boolean) {
            arc.setVisible((Boolean) o.get("visible"));
        }
    }
}
