// Stand-in for the Tencent map SDK's Polyline: an open line through its points.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's Polyline, nothing is drawn; the setters only store values.
 */
public class Polyline extends Shape {
    private List<LatLng> points = new ArrayList<>();
    private int color;
    private float width;

    public Polyline(String id, List<? super Shape> owner) {
        super(id, owner);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public List<LatLng> getPoints() {
        return points;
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

    public float getWidth() {
        return width;
    }
}
