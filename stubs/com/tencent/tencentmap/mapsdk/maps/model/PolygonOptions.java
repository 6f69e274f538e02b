// Stand-in for the Tencent map SDK's PolygonOptions: an empty start; the geometry and style are set on the live Polygon.
package com.tencent.tencentmap.mapsdk.maps.model;

public class PolygonOptions {
}
