// Stand-in for the Unity player's display cutout support: lets the activity draw into the cutout.
package com.unity3d.player;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

public final class DisplayCutoutSupport {
    private DisplayCutoutSupport() {
    }

    public static void setLayoutCutoutMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attributes);
    }
}
