// Stand-in for the Tencent map SDK's PolylineOptions: an empty start; the geometry and style are set on the live Polyline.
package com.tencent.tencentmap.mapsdk.maps.model;

public class PolylineOptions {
}
