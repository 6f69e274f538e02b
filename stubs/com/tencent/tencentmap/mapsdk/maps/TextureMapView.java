// Stand-in for the Tencent map SDK's TextureMapView (a TextureView-backed map view).
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;

public class TextureMapView extends BaseMapView {
    public TextureMapView(Context context, TencentMapOptions options) {
        super(context, options);
    }
}
