// Stand-in for the Tencent map SDK's CameraUpdateFactory: camera steps worked out in plain Web Mercator.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((c, w, h) -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    /**
     * Nothing in this stub limits the zoom, so repeated zoomIn or zoomOut calls, and zoomTo, go
     * past any level a map can show. The real SDK keeps the camera zoom within the map's minimum
     * and maximum levels.
     */
    public static CameraUpdate zoomIn() {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing));
    }

    /** Moves the view by x, y pixels (positive is right and down). */
    public static CameraUpdate scrollBy(float x, float y) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(Projection.fromWorld(
                Projection.worldX(c.target.longitude, c.zoom) + x,
                Projection.worldY(c.target.latitude, c.zoom) + y, c.zoom), c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    /** Fits the bounds into the view less the padding on each side, in pixels. */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return new CameraUpdate((c, w, h) -> {
            double x1 = Projection.worldX(bounds.southwest.longitude, 0);
            double x2 = Projection.worldX(bounds.northeast.longitude, 0);
            double y1 = Projection.worldY(bounds.northeast.latitude, 0);
            double y2 = Projection.worldY(bounds.southwest.latitude, 0);
            double scale = Math.min(Math.max(1, w - left - right) / Math.max(x2 - x1, 1e-9),
                    Math.max(1, h - top - bottom) / Math.max(y2 - y1, 1e-9));
            float zoom = (float) (Math.log(scale) / Math.log(2));
            double f = Math.pow(2, zoom);
            LatLng target = Projection.fromWorld((x1 + x2) / 2 * f + (right - left) / 2.0,
                    (y1 + y2) / 2 * f + (bottom - top) / 2.0, zoom);
            return new CameraPosition(target, zoom, c.tilt, c.bearing);
        });
    }
}
