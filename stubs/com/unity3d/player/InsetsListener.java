// Stand-in for the Unity player's insets listener: hands the frame layout's insets to WindowSupport.
package com.unity3d.player;

import android.view.View;
import android.view.WindowInsets;

public class InsetsListener implements View.OnApplyWindowInsetsListener {
    private final WindowSupport windowSupport;

    public InsetsListener(WindowSupport windowSupport) {
        this.windowSupport = windowSupport;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return windowSupport.handleOnApplyWindowInsets(view, insets);
    }
}
