// Stand-in for the Tencent map SDK's BitmapDescriptor: a marker icon; nothing is drawn.
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
