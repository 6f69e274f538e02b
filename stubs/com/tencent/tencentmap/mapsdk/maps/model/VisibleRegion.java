// Stand-in for the Tencent map SDK's VisibleRegion: the bounds the view shows.
package com.tencent.tencentmap.mapsdk.maps.model;

public class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
