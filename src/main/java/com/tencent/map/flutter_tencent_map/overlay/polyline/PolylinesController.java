package com.tencent.map.flutter_tencent_map.overlay.polyline;

import com.tencent.map.flutter_tencent_map.overlay.ShapesController;
import com.tencent.map.flutter_tencent_map.utils.ConvertUtil;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.Map;

import unnamed.MethodChannel;

/**
 * Adds, changes and removes the map's polylines for polylines#update, as MarkersController does for markers.
 * Keys: polylineId, points [[lat, lng], ...], color (ARGB), width (logical pixels), zIndex, visible.
 */
public class PolylinesController extends ShapesController<Polyline> {

    public PolylinesController(MethodChannel methodChannel, TencentMap tencentMap, int mapId) {
        super(methodChannel, mapId, "polyline", () -> tencentMap.addPolyline(new PolylineOptions()), Polyline::getId,
                Polyline::remove);
    }

    /**
     * Sends polyline#onTap with the Dart id. Polylines this controller did not add raise no event.
     */
    public void onPolylineClick(Polyline polyline) {
        onTap(polyline);
    }

    @Override
    protected void apply(Map<String, Object> o, Polyline polyline) {
        if (o.containsKey("points")) {
            polyline.setPoints(ConvertUtil.toLatLngList(o.get("points")));
        }
        applyInt(o, "color", polyline::setColor);
        applyWidth(o, "width", polyline::setWidth);
        applyInt(o, "zIndex", polyline::setZIndex);
        applyVisible(o, polyline::setVisible);
    }
}
