/*
 * Lets interpretMarkerOptions feed marker options either to a builder or to a live marker, so the
 * key rules stay in one place. Each setter is called only for a key that is present and well
 * formed in Dart's map.
 */
package com.tencent.map.flutter_tencent_map.overlay.marker;

import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionRelation;

/**
 * Takes the marker options ConvertUtil.interpretMarkerOptions reads: TencentMarkerBuilder before
 * the marker exists, TencentMarkerController on the live marker.
 */
public interface TencentMarkerOptionsSink {
    void setAlpha(float alpha);

    void setAnchor(float x, float y);

    void setClickable(boolean clickable);

    /**
     * Implementations decide what these three calls mean; the live-marker implementation stores
     * them instead of applying them.
     */
    void setClockwise(boolean clockwise);

    void setCollisionRelation(MarkerCollisionRelation relation);

    void setCollisions(MarkerCollisionItem... types);

    void setDraggable(boolean draggable);

    /**
     * Can receive null when the icon value is not a non-empty list, so implementations must accept
     * it.
     */
    void setIcon(BitmapDescriptor icon);

    void setInfoWindowAnchor(float u, float v);

    void setInfoWindowEnable(boolean enable);

    void setLevel(int level);

    void setPosition(LatLng position);

    void setRotation(float rotation);

    void setScale(float x, float y);

    void setSnippet(String snippet);

    void setTitle(String title);

    void setVisible(boolean visible);

    void setZIndex(float zIndex);

    void setFixingPointEnable(boolean fixingPointEnable);

    /**
     * x and y arrive already in physical pixels, rounded from Dart's logical values.
     */
    void setFixingPoint(int x, int y);
}
