// Stand-in for the Tencent map SDK's Marker: a marker on the map, holding the options it was made with and the changes since.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

/**
 * Unlike the SDK's Marker, which redraws on the map, these setters only record values. Most go
 * into the MarkerOptions it was made with. Scale is stored, but only scaleX is read back, and the
 * fixing point is stored but never read.
 */
public class Marker {
    private final String id;
    private final MarkerOptions options;
    private final List<Marker> owner;
    private boolean clickable = true;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private boolean fixingPointEnable;
    private int fixingPointX;
    private int fixingPointY;
    private boolean infoWindowShown;

    /** Made by TencentMap.addMarker, which lists it in owner until it is removed. */
    public Marker(String id, MarkerOptions options, List<Marker> owner) {
        this.id = id;
        this.options = options;
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    public void remove() {
        infoWindowShown = false;
        owner.remove(this);
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void setPosition(LatLng position) {
        options.position = position;
    }

    public void setAlpha(float alpha) {
        options.alpha = alpha;
    }

    public void setAnchor(float u, float v) {
        options.anchor(u, v);
    }

    public void setDraggable(boolean draggable) {
        options.draggable = draggable;
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon = icon;
    }

    public void setInfoWindowAnchor(float u, float v) {
        options.infoWindowAnchor(u, v);
    }

    public void setInfoWindowEnable(boolean enable) {
        options.infoWindowEnable = enable;
        if (!enable) infoWindowShown = false;
    }

    public void setLevel(int level) {
        options.level = level;
    }

    public void setRotation(float rotation) {
        options.rotation = rotation;
    }

    public void setSnippet(String snippet) {
        options.snippet = snippet;
    }

    public void setTitle(String title) {
        options.title = title;
    }

    public void setVisible(boolean visible) {
        options.visible = visible;
    }

    public void setZIndex(float zIndex) {
        options.zIndex = zIndex;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setScale(float x, float y) {
        scaleX = x;
        scaleY = y;
    }

    public void setFixingPointEnable(boolean enable) {
        fixingPointEnable = enable;
    }

    public void setFixingPoint(int x, int y) {
        fixingPointX = x;
        fixingPointY = y;
    }

    public void showInfoWindow() {
        if (options.infoWindowEnable && owner.contains(this)) infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public String getTitle() {
        return options.title;
    }

    public float getAlpha() {
        return options.alpha;
    }

    public boolean isDraggable() {
        return options.draggable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isClockwise() {
        return options.clockwise;
    }

    public MarkerCollisionRelation getCollisionRelation() {
        return options.collisionRelation;
    }

    public MarkerCollisionItem[] getCollisions() {
        return options.collisions;
    }

    public float getScaleX() {
        return scaleX;
    }
}
