// Stand-in for the Tencent map SDK's ArcOptions: an empty start; the geometry and style are set on the live Arc.
package com.tencent.tencentmap.mapsdk.maps.model;

public class ArcOptions {
}
