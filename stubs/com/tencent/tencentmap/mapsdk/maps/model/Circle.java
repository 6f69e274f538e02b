// Stand-in for the Tencent map SDK's Circle: a centre and a radius in metres, with fill and stroke.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public class Circle extends Shape {
    private LatLng center;
    private double radius;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;

    public Circle(String id, List<? super Shape> owner) {
        super(id, owner);
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public double getRadius() {
        return radius;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }
}
