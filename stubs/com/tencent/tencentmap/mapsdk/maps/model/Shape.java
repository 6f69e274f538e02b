// Stand-in part of the Tencent map SDK: what the polygon, circle, arc and polyline stand-ins share (id, stacking, visibility, removal).
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public abstract class Shape {
    private final String id;
    private final List<? super Shape> owner;
    private int zIndex;
    private boolean visible = true;

    Shape(String id, List<? super Shape> owner) {
        this.id = id;
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    public void remove() {
        owner.remove(this);
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
