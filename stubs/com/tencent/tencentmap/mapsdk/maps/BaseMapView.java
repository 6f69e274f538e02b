// Stand-in for the Tencent map SDK's map view: an empty view that owns a TencentMap, reports it loaded once the main thread is free, and records the lifecycle calls. It renders nothing.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BaseMapView extends FrameLayout {
    private final TencentMapOptions options;
    private final TencentMap map;
    private String state = "created";

    public BaseMapView(Context context, TencentMapOptions options) {
        super(context);
        this.options = options;
        map = new TencentMap(this);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!"destroyed".equals(state)) map.load();
        });
    }

    public TencentMap getMap() {
        return map;
    }

    public TencentMapOptions getOptions() {
        return options;
    }

    /** created, started, resumed, paused, stopped or destroyed. */
    public String getState() {
        return state;
    }

    public void onStart() {
        if (!"destroyed".equals(state)) state = "started";
    }

    public void onResume() {
        if (!"destroyed".equals(state)) state = "resumed";
    }

    public void onPause() {
        if (!"destroyed".equals(state)) state = "paused";
    }

    public void onStop() {
        if (!"destroyed".equals(state)) state = "stopped";
    }

    public void onDestroy() {
        state = "destroyed";
    }

    /** The laid-out size, or the screen's while the view is not laid out yet. */
    int[] size() {
        if (getWidth() > 0 && getHeight() > 0) return new int[]{getWidth(), getHeight()};
        return new int[]{getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels};
    }
}
