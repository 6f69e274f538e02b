/*
 * Wraps one live SDK marker as an options sink. Most setters pass straight to the marker, and null
 * icon, position, snippet or title values are ignored so the old value stays. Clockwise, the
 * collision relation and the collision items are only stored. They are read back through the
 * getters and collisionItemsEquals, so the caller can compare them with incoming values before
 * rebuilding.
 */
package com.tencent.map.flutter_tencent_map.overlay.marker;

import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionRelation;

import java.util.Arrays;

/**
 * Holds one live marker and applies option changes to it. Clockwise and the collision settings
 * only exist in MarkerOptions, so they are recorded here, and MarkersController rebuilds the marker
 * when they change.
 */
public class TencentMarkerController implements TencentMarkerOptionsSink {
    /**
     * Fixed for this controller's lifetime; a rebuilt marker needs a new controller.
     */
    private final Marker marker;
    // The SDK's defaults, which a marker keeps until Dart sets these.
    private boolean clockwise = true;
    private MarkerCollisionRelation collisionRelation = MarkerCollisionRelation.ALONE;
    /**
     * Starts as an array holding only NONE, so collisionItemsEquals with {NONE} is true until
     * setCollisions runs.
     */
    private MarkerCollisionItem[] collisions = {MarkerCollisionItem.NONE};

    public TencentMarkerController(Marker marker) {
        this.marker = marker;
    }

    public Marker getMarker() {
        return marker;
    }

    public void remove() {
        marker.remove();
    }

    public boolean getClockwise() {
        return clockwise;
    }

    public MarkerCollisionRelation getCollisionRelation() {
        return collisionRelation;
    }

    /**
     * Compares element by element in order with Arrays.equals, so the same items in another order
     * count as different, and null equals only null.
     */
    public boolean collisionItemsEquals(MarkerCollisionItem[] items) {
        return Arrays.equals(collisions, items);
    }

    @Override
    public void setClockwise(boolean clockwise) {
        this.clockwise = clockwise;
    }

    @Override
    public void setCollisionRelation(MarkerCollisionRelation relation) {
        collisionRelation = relation;
    }

    @Override
    public void setCollisions(MarkerCollisionItem... types) {
        // Stores the varargs array itself rather than a copy; if the caller later changes that
        // array, collisionItemsEquals compares against the changed contents.
        collisions = types;
    }

    @Override
    public void setAlpha(float alpha) {
        marker.setAlpha(alpha);
    }

    @Override
    public void setAnchor(float x, float y) {
        marker.setAnchor(x, y);
    }

    @Override
    public void setClickable(boolean clickable) {
        marker.setClickable(clickable);
    }

    @Override
    public void setDraggable(boolean draggable) {
        marker.setDraggable(draggable);
    }

    @Override
    public void setIcon(BitmapDescriptor icon) {
        // interpretMarkerOptions passes null when the icon value is not a non-empty list; null
        // keeps the current image.
        if (icon != null) {
            marker.setIcon(icon);
        }
    }

    @Override
    public void setInfoWindowAnchor(float u, float v) {
        marker.setInfoWindowAnchor(u, v);
    }

    @Override
    public void setInfoWindowEnable(boolean enable) {
        marker.setInfoWindowEnable(enable);
    }

    @Override
    public void setLevel(int level) {
        marker.setLevel(level);
    }

    @Override
    public void setPosition(LatLng position) {
        // Null leaves the marker where it is.
        if (position != null) {
            marker.setPosition(position);
        }
    }

    @Override
    public void setRotation(float rotation) {
        marker.setRotation(rotation);
    }

    @Override
    public void setScale(float x, float y) {
        marker.setScale(x, y);
    }

    @Override
    public void setSnippet(String snippet) {
        if (snippet != null) {
            marker.setSnippet(snippet);
        }
    }

    @Override
    public void setTitle(String title) {
        if (title != null) {
            marker.setTitle(title);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        marker.setVisible(visible);
    }

    @Override
    public void setZIndex(float zIndex) {
        marker.setZIndex(zIndex);
    }

    @Override
    public void setFixingPointEnable(boolean fixingPointEnable) {
        marker.setFixingPointEnable(fixingPointEnable);
    }

    @Override
    public void setFixingPoint(int x, int y) {
        // Receives physical pixels, since interpretMarkerOptions scales Dart's logical values by
        // density and rounds them; for example, 10 at density 3 gives 30.
        marker.setFixingPoint(x, y);
    }
}
