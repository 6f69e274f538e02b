// Stand-in for the Tencent map SDK's Arc: a curve from a start point through a pass point to an end point.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public class Arc extends Shape {
    private LatLng start;
    private LatLng pass;
    private LatLng end;
    private int color;
    private float width;

    public Arc(String id, List<? super Shape> owner) {
        super(id, owner);
    }

    public void setPoints(LatLng start, LatLng pass, LatLng end) {
        this.start = start;
        this.pass = pass;
        this.end = end;
    }

    public LatLng getPassPoint() {
        return pass;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
