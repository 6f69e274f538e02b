/*
 * Maps circles#update calls onto SDK circles: the base controller keeps the ids and runs add,
 * change and remove in order, and apply copies each present key onto one circle.
 */
package com.tencent.map.flutter_tencent_map.overlay.circle;

import com.tencent.map.flutter_tencent_map.overlay.ShapesController;
import com.tencent.map.flutter_tencent_map.utils.ConvertUtil;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.Map;

import unnamed.MethodChannel;

/**
 * Adds, changes and removes the map's circles for circles#update, as MarkersController does for markers.
 * Keys: circleId, center [lat, lng], radius (metres), fillColor, strokeColor (ARGB), strokeWidth (logical pixels), zIndex, visible.
 */
public class CirclesController extends ShapesController<Circle> {

    public CirclesController(MethodChannel methodChannel, TencentMap tencentMap, int mapId) {
        // Each new circle starts from empty CircleOptions; apply then sets the keys the add
        // carried, and Circle::getId ties an SDK circle back to its Dart id.
        super(methodChannel, mapId, "circle", () -> tencentMap.addCircle(new CircleOptions()), Circle::getId,
                Circle::remove);
    }

    @Override
    protected void apply(Map<String, Object> o, Circle circle) {
        // A center that is not a list of two numbers gives null and leaves the current center as
        // it is.
        LatLng center = ConvertUtil.toLatLng(o.get("center"));
        if (center != null) {
            circle.setCenter(center);
        }
        // Radius is passed through as a double with no density scaling, unlike strokeWidth: a
        // radius of 500 from Dart sets 500.
        if (o.get("radius") instanceof Number) {
            circle.setRadius(((Number) o.get("radius")).doubleValue());
        }
        applyInt(o, "fillColor", circle::setFillColor);
        applyInt(o, "strokeColor", circle::setStrokeColor);
        applyWidth(o, "strokeWidth", circle::setStrokeWidth);
        applyInt(o, "zIndex", circle::setZIndex);
        applyVisible(o, circle::setVisible);
    }
}
