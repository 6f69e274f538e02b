// Stand-in for the Tencent map SDK's MarkerCollisionItem: what a marker may collide with.
package com.tencent.tencentmap.mapsdk.maps.model;

public enum MarkerCollisionItem {
    NONE, MARKER, POI
}
