// Stand-in for the Unity player's window support on Android 11 and later (WindowInsetsController).
package com.unity3d.player;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.WindowInsets;

public class ModernWindowSupport extends WindowSupport {
    public ModernWindowSupport(UnityPlayer player) {
        super(player);
    }

    @Override
    public void setRequestedVisibleInsets(int windowInsetsType) {
        requestedVisibleInsets = windowInsetsType;
        window.getInsetsController().show(windowInsetsType);
    }

    @Override
    public Point getDisplaySize() {
        Rect bounds = window.getWindowManager().getCurrentWindowMetrics().getBounds();
        return new Point(bounds.width(), bounds.height());
    }

    @Override
    public int getNavigationBarsInsets() {
        return WindowInsets.Type.navigationBars();
    }

    @Override
    public int getStatusBarsInsets() {
        return WindowInsets.Type.statusBars();
    }

    @Override
    public int getCaptionBarInsets() {
        return WindowInsets.Type.captionBar();
    }

    @Override
    public void hideInsets(int windowInsetsType) {
        window.getInsetsController().hide(windowInsetsType);
    }

    /** 1 and 2 are WindowInsetsController's BEHAVIOR_DEFAULT and BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE. */
    @Override
    public void setSystemBarsBehavior(int behavior) {
        super.setSystemBarsBehavior(behavior);
        window.getInsetsController().setSystemBarsBehavior(behavior);
    }
}
