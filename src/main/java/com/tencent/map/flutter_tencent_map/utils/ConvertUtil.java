package com.tencent.map.flutter_tencent_map.utils;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.map.flutter_tencent_map.overlay.marker.MarkersController;
import com.tencent.map.flutter_tencent_map.overlay.marker.TencentMarkerOptionsSink;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Converts the values Dart sends into SDK values. Lengths from Dart are logical pixels and are
 * scaled by density.
 */
public final class ConvertUtil {
    /** Set by TencentMapFactory from the display when a view is created. */
    public static float density = 1f;
    /** Set by TencentMapFactory; Flutter assets are read through it. */
    public static AssetManager assetManager;

    private ConvertUtil() {
    }

    /** Dart's map types 0 normal, 1 satellite, 2 dark; anything else is normal. */
    public static int toNativeMapType(int flutterMapType) {
        switch (flutterMapType) {
            case 1:
                return TencentMap.MAP_TYPE_SATELLITE;
            case 2:
                return TencentMap.MAP_TYPE_DARK;
            default:
                return TencentMap.MAP_TYPE_NORMAL;
        }
    }

    public static float toFloat(Object o) {
        return o instanceof Number ? ((Number) o).floatValue() : 0f;
    }

    /** Numbers are truncated; Dart's 64-bit colors keep their low 32 bits (ARGB). */
    public static int toInt(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }

    public static float toPhysicalPixels(Object logical) {
        return toFloat(logical) * density;
    }

    public static int toPhysicalPixelsInt(Object logical) {
        return Math.round(toPhysicalPixels(logical));
    }

    /** [lat, lng], or null when it is not a list of two numbers. */
    public static LatLng toLatLng(Object o) {
        if (!(o instanceof List) || ((List<?>) o).size() < 2) {
            return null;
        }
        List<?> list = (List<?>) o;
        if (!(list.get(0) instanceof Number) || !(list.get(1) instanceof Number)) {
            return null;
        }
        return new LatLng(((Number) list.get(0)).doubleValue(), ((Number) list.get(1)).doubleValue());
    }

    /** A list of [lat, lng]; malformed entries are left out. */
    public static List<LatLng> toLatLngList(Object o) {
        List<LatLng> points = new ArrayList<>();
        if (o instanceof List) {
            for (Object item : (List<?>) o) {
                LatLng latLng = toLatLng(item);
                if (latLng != null) {
                    points.add(latLng);
                }
            }
        }
        return points;
    }

    /**
     * ["defaultMarker"], ["fromAsset", assetName] or ["fromBytes", pngBytes]; anything else, or an
     * image that cannot be read, gives null.
     */
    public static BitmapDescriptor toBitmapDescriptor(Object o) {
        if (!(o instanceof List) || ((List<?>) o).isEmpty()) {
            return null;
        }
        List<?> data = (List<?>) o;
        Object kind = data.get(0);
        Object arg = data.size() > 1 ? data.get(1) : null;
        Bitmap bitmap = null;
        if ("defaultMarker".equals(kind)) {
            return BitmapDescriptorFactory.defaultMarker();
        } else if ("fromAsset".equals(kind) && arg instanceof String && assetManager != null) {
            try (InputStream in = assetManager.open("flutter_assets/" + arg)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                PluginLog.w("[FlutterTencentMap] icon asset not found: " + arg);
            }
        } else if ("fromBytes".equals(kind) && arg instanceof byte[]) {
            byte[] bytes = (byte[]) arg;
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Hands each marker option present in the map to the sink. Keys: alpha, anchor [u, v],
     * clickable, clockwise, collisionRelation, collisionTypes, draggable, icon, infoWindow {title,
     * snippet, anchor [u, v]}, infoWindowEnable, level, position [lat, lng], rotation, scale [x, y],
     * visible, zIndex, fixingPointEnable, fixingPoint [x, y] (logical pixels).
     */
    public static void interpretMarkerOptions(Map<String, Object> o, TencentMarkerOptionsSink sink) {
        if (o.get("alpha") instanceof Number) {
            sink.setAlpha(toFloat(o.get("alpha")));
        }
        List<?> anchor = pair(o.get("anchor"));
        if (anchor != null) {
            sink.setAnchor(toFloat(anchor.get(0)), toFloat(anchor.get(1)));
        }
        if (o.get("clickable") instanceof Boolean) {
            sink.setClickable((Boolean) o.get("clickable"));
        }
        if (o.get("clockwise") instanceof Boolean) {
            sink.setClockwise((Boolean) o.get("clockwise"));
        }
        if (o.containsKey("collisionRelation")) {
            sink.setCollisionRelation(MarkersController.parseCollisionRelation(o.get("collisionRelation")));
        }
        if (o.containsKey("collisionTypes")) {
            sink.setCollisions(MarkersController.parseCollisionTypes(o.get("collisionTypes")));
        }
        if (o.get("draggable") instanceof Boolean) {
            sink.setDraggable((Boolean) o.get("draggable"));
        }
        if (o.containsKey("icon")) {
            sink.setIcon(toBitmapDescriptor(o.get("icon")));
        }
        if (o.get("infoWindow") instanceof Map) {
            Map<?, ?> infoWindow = (Map<?, ?>) o.get("infoWindow");
            if (infoWindow.get("title") instanceof String) {
                sink.setTitle((String) infoWindow.get("title"));
            }
            if (infoWindow.get("snippet") instanceof String) {
                sink.setSnippet((String) infoWindow.get("snippet"));
            }
            List<?> infoAnchor = pair(infoWindow.get("anchor"));
            if (infoAnchor != null) {
                sink.setInfoWindowAnchor(toFloat(infoAnchor.get(0)), toFloat(infoAnchor.get(1)));
            }
        }
        if (o.get("infoWindowEnable") instanceof Boolean) {
            sink.setInfoWindowEnable((Boolean) o.get("infoWindowEnable"));
        }
        if (o.get("level") instanceof Number) {
            sink.setLevel(toInt(o.get("level")));
        }
        LatLng position = toLatLng(o.get("position"));
        if (position != null) {
            sink.setPosition(position);
        }
        if (o.get("rotation") instanceof Number) {
            sink.setRotation(toFloat(o.get("rotation")));
        }
        List<?> scale = pair(o.get("scale"));
        if (scale != null) {
            sink.setScale(toFloat(scale.get(0)), toFloat(scale.get(1)));
        }
        if (o.get("visible") instanceof Boolean) {
            sink.setVisible((Boolean) o.get("visible"));
        }
        if (o.get("zIndex") instanceof Number) {
            sink.setZIndex(toFloat(o.get("zIndex")));
        }
        if (o.get("fixingPointEnable") instanceof Boolean) {
            sink.setFixingPointEnable((Boolean) o.get("fixingPointEnable"));
        }
        List<?> fixingPoint = pair(o.get("fixingPoint"));
        if (fixingPoint != null) {
            sink.setFixingPoint(toPhysicalPixelsInt(fixingPoint.get(0)), toPhysicalPixelsInt(fixingPoint.get(1)));
        }
    }

    private static List<?> pair(Object o) {
        return o instanceof List && ((List<?>) o).size() >= 2 ? (List<?>) o : null;
    }
}
