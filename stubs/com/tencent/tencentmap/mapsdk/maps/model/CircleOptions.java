// Stand-in for the Tencent map SDK's CircleOptions: an empty start; the geometry and style are set on the live Circle.
package com.tencent.tencentmap.mapsdk.maps.model;

public class CircleOptions {
}
