package com.tencent.map.flutter_tencent_map.overlay.polygon;

import com.tencent.map.flutter_tencent_map.overlay.ShapesController;
import com.tencent.map.flutter_tencent_map.utils.ConvertUtil;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;

import java.util.Map;

import unnamed.MethodChannel;

/**
 * Adds, changes and removes the map's polygons for polygons#update, as MarkersController does for markers.
 * Keys: polygonId, points [[lat, lng], ...], fillColor, strokeColor (ARGB), strokeWidth (logical pixels), zIndex, visible.
 */
public class PolygonsController extends ShapesController<Polygon> {

    public PolygonsController(MethodChannel methodChannel, TencentMap tencentMap, int mapId) {
        super(methodChannel, mapId, "polygon", () -> tencentMap.addPolygon(new PolygonOptions()), Polygon::getId,
                Polygon::remove);
    }

    /**
     * Sends polygon#onTap with the Dart id. Polygons this controller did not add raise no event.
     */
    public void onPolygonClick(Polygon polygon) {
        onTap(polygon);
    }

    @Override
    protected void apply(Map<String, Object> o, Polygon polygon) {
        if (o.containsKey("points")) {
            polygon.setPoints(ConvertUtil.toLatLngList(o.get("points")));
        }
        applyInt(o, "fillColor", polygon::setFillColor);
        applyInt(o, "strokeColor", polygon::setStrokeColor);
        applyWidth(o, "strokeWidth", polygon::setStrokeWidth);
        applyInt(o, "zIndex", polygon::setZIndex);
        applyVisible(o, polygon::setVisible);
    }
}
