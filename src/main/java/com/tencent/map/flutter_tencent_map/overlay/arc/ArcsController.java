package com.tencent.map.flutter_tencent_map.overlay.arc;

import com.tencent.map.flutter_tencent_map.overlay.ShapesController;
import com.tencent.map.flutter_tencent_map.utils.ConvertUtil;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Arc;
import com.tencent.tencentmap.mapsdk.maps.model.ArcOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;
import java.util.Map;

import unnamed.MethodChannel;

/**
 * Adds, changes and removes the map's arcs for arcs#update, as MarkersController does for markers.
 * Keys: arcId, points [start, pass, end] as [lat, lng], color (ARGB), width (logical pixels), zIndex, visible.
 */
public class ArcsController extends ShapesController<Arc> {

    public ArcsController(MethodChannel methodChannel, TencentMap tencentMap, int mapId) {
        super(methodChannel, mapId, "arc", () -> tencentMap.addArc(new ArcOptions()), Arc::getId, Arc::remove);
    }

    @Override
    protected void apply(Map<String, Object> o, Arc arc) {
        List<LatLng> points = ConvertUtil.toLatLngList(o.get("points"));
        // Exactly three points: start, pass and end. Anything else leaves the curve as it is.
        if (points.size() == 3) {
            arc.setPoints(points.get(0), points.get(1), points.get(2));
        }
        applyInt(o, "color", arc::setColor);
        applyWidth(o, "width", arc::setWidth);
        applyInt(o, "zIndex", arc::setZIndex);
        applyVisible(o, arc::setVisible);
    }
}
