// Stand-in for the Tencent map SDK's MyLocationStyle: how the location layer is drawn.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Unlike the SDK, the style is only stored, and only the location type can be read back.
 */
public class MyLocationStyle {
    private int myLocationType;
    private int fillColor;
    private int strokeColor;
    private int strokeWidth;
    private BitmapDescriptor icon;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle fillColor(int color) {
        fillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
