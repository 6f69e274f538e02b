// Stand-in for the Tencent map SDK's MarkerOptions: the settings a marker is created with.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MarkerOptions {
    LatLng position;
    float alpha = 1f;
    float anchorU = 0.5f;
    float anchorV = 1f;
    boolean clockwise = true;
    MarkerCollisionRelation collisionRelation = MarkerCollisionRelation.ALONE;
    MarkerCollisionItem[] collisions = {MarkerCollisionItem.NONE};
    MarkerCollisionItem[] infoWindowCollisions = {MarkerCollisionItem.NONE};
    boolean draggable;
    BitmapDescriptor icon = BitmapDescriptorFactory.defaultMarker();
    float infoWindowAnchorU = 0.5f;
    float infoWindowAnchorV = 0f;
    boolean infoWindowEnable = true;
    int level;
    float rotation;
    String snippet;
    String title;
    boolean visible = true;
    float zIndex;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions clockwise(boolean clockwise) {
        this.clockwise = clockwise;
        return this;
    }

    public MarkerOptions setCollisionRelation(MarkerCollisionRelation relation) {
        collisionRelation = relation;
        return this;
    }

    public MarkerOptions collisionBy(MarkerCollisionItem... items) {
        collisions = items;
        return this;
    }

    public MarkerOptions infoWindowCollisionBy(MarkerCollisionItem... items) {
        infoWindowCollisions = items;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions infoWindowAnchor(float u, float v) {
        infoWindowAnchorU = u;
        infoWindowAnchorV = v;
        return this;
    }

    public MarkerOptions infoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
        return this;
    }

    public MarkerOptions level(int level) {
        this.level = level;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
