// Stand-in for the Tencent map SDK's UiSettings: the controls and gestures a map allows.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    public boolean compassEnabled;
    public boolean scaleViewEnabled = true;
    public boolean rotateGesturesEnabled = true;
    public boolean scrollGesturesEnabled = true;
    public boolean zoomGesturesEnabled = true;
    public boolean tiltGesturesEnabled = true;
    public int logoAnchor = 1;
    public int[] logoMargins = {0, 0};

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setScaleViewEnabled(boolean enabled) {
        scaleViewEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    /** margins are {vertical, horizontal} in pixels from the anchor's corner. */
    public void setLogoPosition(int anchor, int[] margins) {
        logoAnchor = anchor;
        logoMargins = margins;
    }
}
