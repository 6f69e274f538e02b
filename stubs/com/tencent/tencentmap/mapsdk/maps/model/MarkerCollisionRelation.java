// Stand-in for the Tencent map SDK's MarkerCollisionRelation: whether a marker and its info window collide alone or together.
package com.tencent.tencentmap.mapsdk.maps.model;

public enum MarkerCollisionRelation {
    ALONE, TOGETHER
}
