/*
 * Collects parsed marker properties into one MarkerOptions through the TencentMarkerOptionsSink
 * interface so the SDK can create a marker from them. Clickable and scale are accepted but not
 * stored, because the caller sets them on the created marker. The fixing point is kept in fields
 * that the caller reads after build().
 */
package com.tencent.map.flutter_tencent_map.overlay.marker;

import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionRelation;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

public class TencentMarkerBuilder implements TencentMarkerOptionsSink {
    /**
     * A single instance is created in the constructor and returned by build(), so setters called
     * after build() still change the same options.
     */
    private final MarkerOptions options;
    private boolean fixingPointEnable = false;
    private int fixingPointX = 0;
    private int fixingPointY = 0;
    /**
     * This records whether coordinates were given, so a real point at (0, 0) can be told apart
     * from the default field values.
     */
    private boolean fixingPointSet = false;

    /**
     * The position starts at LatLng(0, 0) and stays there unless the parsed map supplies a
     * position.
     */
    public TencentMarkerBuilder() {
        // 使用默认位置构造 MarkerOptions
        this.options = new MarkerOptions(new LatLng(0, 0));
    }

    public MarkerOptions build() {
        return options;
    }

    @Override
    public void setAlpha(float alpha) {
        options.alpha(alpha);
    }

    @Override
    public void setAnchor(float x, float y) {
        options.anchor(x, y);
    }

    /**
     * This is an intentional no-op. The caller applies clickable to the marker after addMarker.
     */
    @Override
    public void setClickable(boolean clickable) {
        // MarkerOptions 没有 clickable() 方法，需要在创建后设置
        // 这里不处理，由调用方在创建 marker 后设置
    }

    @Override
    public void setClockwise(boolean clockwise) {
        options.clockwise(clockwise);
    }

    @Override
    public void setCollisionRelation(MarkerCollisionRelation relation) {
        // A null relation is ignored. A NoSuchMethodError from an SDK build without this method is
        // swallowed, leaving the SDK default.
        if (relation != null) {
            try {
                options.setCollisionRelation(relation);
            } catch (NoSuchMethodError e) {
                // 如果 MarkerOptions 不支持 setCollisionRelation，忽略
            }
        }
    }

    @Override
    public void setCollisions(MarkerCollisionItem... types) {
        // The same types drive both marker collision and info-window collision. A null or empty
        // array disables both by passing NONE.
        try {
            if (types != null && types.length > 0) {
                options.collisionBy(types);
                options.infoWindowCollisionBy(types);
            } else {
                // 如果没有指定碰撞类型，使用 NONE 类型来禁用碰撞
                options.collisionBy(new MarkerCollisionItem[]{MarkerCollisionItem.NONE});
                options.infoWindowCollisionBy(new MarkerCollisionItem[]{MarkerCollisionItem.NONE});
            }
        } catch (NoSuchMethodError e) {
            // 如果 MarkerOptions 不支持此方法，忽略
        }
    }

    @Override
    public void setDraggable(boolean draggable) {
        options.draggable(draggable);
    }

    @Override
    public void setIcon(BitmapDescriptor icon) {
        // A null icon keeps whatever icon MarkerOptions already had.
        if (icon != null) {
            options.icon(icon);
        }
    }

    @Override
    public void setInfoWindowAnchor(float u, float v) {
        options.infoWindowAnchor(u, v);
    }

    @Override
    public void setInfoWindowEnable(boolean enable) {
        options.infoWindowEnable(enable);
    }

    @Override
    public void setLevel(int level) {
        options.level(level);
    }

    @Override
    public void setPosition(LatLng position) {
        if (position != null) {
            options.position(position);
        }
    }

    @Override
    public void setRotation(float rotation) {
        options.rotation(rotation);
    }

    /**
     * This is an intentional no-op. The caller applies scale through Marker.setScale after
     * creation.
     */
    @Override
    public void setScale(float x, float y) {
        // scale 不在 MarkerOptions 中设置
        // 这里不处理，由调用方在创建 marker 后设置
    }

    @Override
    public void setSnippet(String snippet) {
        if (snippet != null) {
            options.snippet(snippet);
        }
    }

    @Override
    public void setTitle(String title) {
        if (title != null) {
            options.title(title);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        options.visible(visible);
    }

    @Override
    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
    }

    @Override
    public void setFixingPointEnable(boolean fixingPointEnable) {
        this.fixingPointEnable = fixingPointEnable;
    }

    @Override
    public void setFixingPoint(int x, int y) {
        // Setting a point also raises fixingPointSet, which hasFixingPoint reports to the caller.
        this.fixingPointX = x;
        this.fixingPointY = y;
        this.fixingPointSet = true;
    }

    public boolean isFixingPointEnable() {
        return fixingPointEnable;
    }

    public boolean hasFixingPoint() {
        return fixingPointSet;
    }

    public int getFixingPointX() {
        return fixingPointX;
    }

    public int getFixingPointY() {
        return fixingPointY;
    }
}
