// Stand-in for the Tencent map SDK's MyLocationStyle: how the location layer is drawn.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {
    private int myLocationType;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle fillColor(int color) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle strokeWidth(int width) {
        return this;
    }

    public MyLocationStyle icon(BitmapDescriptor icon) {
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
