// Stand-in for the Tencent map SDK's MarkerCollisionRelationUnit: one party of a marker collision.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MarkerCollisionRelationUnit {
}
