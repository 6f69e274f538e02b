/*
 * Embeds a Tencent map SDK view in a Flutter platform view and bridges it to Dart over a method
 * channel whose name includes the map id. The constructor builds the native view from the creation
 * parameters and applies the initial camera and options. It then creates the channel, fills a
 * table from Dart method names to handlers, and attaches the SDK listeners. Dart calls are
 * dispatched by name through that table, and map, camera, tap and POI events go back to Dart
 * through invokeEvent. Overlay updates go to per-kind controllers that share this channel and map,
 * lifecycle callbacks are forwarded to the map view, and the class also serves as the map's
 * location source for fixes pushed from Dart.
 */
package com.tencent.map.flutter_tencent_map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.Location;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.map.flutter_tencent_map.compat.CameraListenerCompat;
import com.tencent.map.flutter_tencent_map.compat.LogCompat;
import com.tencent.map.flutter_tencent_map.overlay.arc.ArcsController;
import com.tencent.map.flutter_tencent_map.overlay.circle.CirclesController;
import com.tencent.map.flutter_tencent_map.overlay.marker.MarkersController;
import com.tencent.map.flutter_tencent_map.overlay.polygon.PolygonsController;
import com.tencent.map.flutter_tencent_map.overlay.polyline.PolylinesController;
import com.tencent.map.flutter_tencent_map.utils.ConvertUtil;
import com.tencent.map.flutter_tencent_map.utils.PluginLog;
import com.tencent.tencentmap.mapsdk.maps.BaseMapView;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.Projection;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.MapPoi;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.RestrictBoundsFitMode;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BinaryMessenger;
import unnamed.MethodCall;
import unnamed.MethodChannel;
import unnamed.MethodResult;
import unnamed.PlatformView;

/**
 * Plays four roles at once: lifecycle observer forwarding to the map view, Flutter platform view,
 * method-call handler for the per-map channel, and location source fed with fixes that Dart pushes
 * in.
 */
public class TencentMapPlatformView implements DefaultLifecycleObserver, PlatformView, MethodChannel.MethodCallHandler, LocationSource {

    /**
     * Holds either a MapView or a TextureMapView, picked once in the constructor; the shared base
     * type lets the lifecycle and dispose code treat both alike.
     */
    private BaseMapView mapView;
    private MethodChannel methodChannel;
    /**
     * Keyed by the exact Dart method name and filled once in registerMethodHandlers; the three
     * marker method names all point to the same controller instance.
     */
    private final Map<String, MyMethodCallHandler> methodHandlers;
    private final int mapId;
    private final LifecycleProvider lifecycleProvider;
    private TencentMap tencentMap;
    /**
     * Set to true by the map-loaded callback and never reset, so a waitForMap call after loading
     * is answered at once.
     */
    private boolean mapReady = false;
    /**
     * Holds the reply of a waitForMap call made before loading; a second such call replaces the
     * stored reply, and the loaded callback answers and clears whichever is stored.
     */
    private MethodChannel.Result mapReadyResult;
    private PolygonsController polygonsController;
    private CirclesController circlesController;
    private ArcsController arcsController;
    private PolylinesController polylinesController;
    private MarkersController markersController;
    /**
     * Read only in handlePoiTouched; the SDK POI listener stays attached either way, and this flag
     * just decides whether the event reaches Dart.
     */
    private boolean touchPoiEnabled = true;
    /**
     * Makes sure setLocationSource(this) runs once, no matter how many option updates enable the
     * my-location layer; dispose resets it.
     */
    private boolean locationSourceSet = false;
    /**
     * Supplied by the SDK through activate and cleared by deactivate and dispose; while it is
     * null, updateLocation drops the fixes that Dart sends.
     */
    private OnLocationChangedListener locationChangedListener;

    /**
     * The order matters here: the view must exist before getMap, and the channel must exist before
     * registerMethodHandlers, because the overlay controllers are built with it.
     */
    public TencentMapPlatformView(Context context, int id, BinaryMessenger messenger,
            LifecycleProvider lifecycleProvider, String androidKey,
            Map<String, Object> options) {
        this.methodHandlers = new HashMap<>();
        this.mapId = id;
        this.lifecycleProvider = lifecycleProvider;

        // A missing or empty key leaves the options without a key and only logs a warning; the SDK
        // is then left to find its key elsewhere, as the message says.
        TencentMapOptions tencentMapOptions = LogCompat.applyLogConfig(new TencentMapOptions());
        if (androidKey != null && !androidKey.isEmpty()) {
            tencentMapOptions.setMapKey(androidKey);
        } else {
            Log.w("TencentMap-Flutter", "androidKey not provided from Dart, will fallback to AndroidManifest <meta-data android:name=\"TencentMapSDK\"/>");
        }

        // An absent or non-numeric androidViewMode stays 0, which selects the automatic choice
        // below; a numeric 1.0 from Dart truncates to 1.
        int androidViewMode = 0;
        Object androidViewModeObj = options.get("androidViewMode");
        if (androidViewModeObj instanceof Number) {
            androidViewMode = ((Number) androidViewModeObj).intValue();
        }

        // 1 forces MapView, 2 forces TextureMapView, otherwise chosen by SDK level
        boolean useTextureView;
        if (androidViewMode == 1) {
            useTextureView = false;
        } else if (androidViewMode == 2) {
            useTextureView = true;
        } else {
            // Q is API level 29, so in automatic mode a device on API 28 gets a TextureMapView and
            // one on API 29 or later gets a MapView.
            useTextureView = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
        }

        if (useTextureView) {
            mapView = new TextureMapView(context, tencentMapOptions);
        } else {
            mapView = new MapView(context, tencentMapOptions);
        }
        // The map object is taken right away so the initial camera and options can be applied
        // before the view is shown.
        tencentMap = mapView.getMap();

        // The camera is set only when target is a list of exactly two items; otherwise the SDK's
        // default camera stays. For example, {target: [10.0, 20.0]} with no other keys gives zoom
        // 10, bearing 0 and tilt 0.
        Map<?, ?> initialCameraPosition = options.get("initialCameraPosition") instanceof Map ? (Map<?, ?>) options.get("initialCameraPosition") : null;
        if (initialCameraPosition != null) {
            List<?> target = initialCameraPosition.get("target") instanceof List ? (List<?>) initialCameraPosition.get("target") : null;
            if (target != null && target.size() == 2) {
                // Fallback coordinates, used separately for each target entry that is not a
                // number.
                double lat = 39.9;
                double lng = 116.4;
                if (target.get(0) instanceof Number) {
                    lat = ((Number) target.get(0)).doubleValue();
                }
                if (target.get(1) instanceof Number) {
                    lng = ((Number) target.get(1)).doubleValue();
                }
                float zoom = 10f;
                if (initialCameraPosition.get("zoom") instanceof Number) {
                    zoom = ((Number) initialCameraPosition.get("zoom")).floatValue();
                }
                float bearing = 0f;
                if (initialCameraPosition.get("bearing") instanceof Number) {
                    bearing = ((Number) initialCameraPosition.get("bearing")).floatValue();
                }
                float tilt = 0f;
                if (initialCameraPosition.get("tilt") instanceof Number) {
                    tilt = ((Number) initialCameraPosition.get("tilt")).floatValue();
                }
                // Uses moveCamera, not an animation, so the map opens directly at this position.
                tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                        new CameraPosition.Builder()
                                .target(new LatLng(lat, lng))
                                .zoom(zoom)
                                .bearing(bearing)
                                .tilt(tilt)
                                .build()
                ));
            }
        }

        // Uses the same routine as map#update, so creation options and later updates follow the
        // same per-key rules.
        Map<?, ?> mapOptions = options.get("options") instanceof Map ? (Map<?, ?>) options.get("options") : null;
        if (mapOptions != null) {
            applyRuntimeOptions(mapOptions);
        }

        // If the provider has no lifecycle, no observer is added, and this class then never calls
        // the map view's start, resume, pause or stop.
        Lifecycle lifecycle = lifecycleProvider.getLifecycle();
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }

        // Channel names differ per map, so several maps can run at once; for example, id 3 gives
        // "com.tencent.map/tencent_map_3", and the Dart side must use the same name.
        methodChannel = new MethodChannel(messenger, "com.tencent.map/tencent_map_" + id);
        methodChannel.setMethodCallHandler(this);

        registerMethodHandlers();
        registerMapListeners();
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Lifecycle Android MapView created: mapId=" + id);
        }
    }

    /**
     * Applies a partial update: only keys present in the map are touched, and absent keys keep
     * their current state. A key that is present but null means enabled for scale, gestures,
     * buildings and POI touch, means off for compass and traffic, and is skipped for labels.
     */
    @SuppressWarnings("unchecked")
    private void applyRuntimeOptions(Map<?, ?> mapOptions) {
        // A non-numeric mapType counts as Flutter value 0 and still goes through ConvertUtil, so
        // the key being present always sets some map type.
        if (mapOptions.containsKey("mapType")) {
            Object mapTypeObj = mapOptions.get("mapType");
            int flutterMapValue = 0;
            if (mapTypeObj instanceof Number) {
                flutterMapValue = ((Number) mapTypeObj).intValue();
            }
            tencentMap.setMapType(ConvertUtil.toNativeMapType(flutterMapValue));
        }
        if (mapOptions.containsKey("compassEnabled")) {
            // Boolean.TRUE.equals makes null, false or any non-Boolean value turn the compass off.
            tencentMap.getUiSettings().setCompassEnabled(Boolean.TRUE.equals(mapOptions.get("compassEnabled")));
        }
        if (mapOptions.containsKey("scaleEnabled")) {
            // Here null counts as on, so {scaleEnabled: null} shows the scale view and only an
            // explicit false hides it; the four gesture keys below use the same rule.
            boolean v = mapOptions.get("scaleEnabled") == null || Boolean.TRUE.equals(mapOptions.get("scaleEnabled"));
            tencentMap.getUiSettings().setScaleViewEnabled(v);
        }
        if (mapOptions.containsKey("rotateGesturesEnabled")) {
            boolean v = mapOptions.get("rotateGesturesEnabled") == null || Boolean.TRUE.equals(mapOptions.get("rotateGesturesEnabled"));
            tencentMap.getUiSettings().setRotateGesturesEnabled(v);
        }
        if (mapOptions.containsKey("scrollGesturesEnabled")) {
            boolean v = mapOptions.get("scrollGesturesEnabled") == null || Boolean.TRUE.equals(mapOptions.get("scrollGesturesEnabled"));
            tencentMap.getUiSettings().setScrollGesturesEnabled(v);
        }
        if (mapOptions.containsKey("zoomGesturesEnabled")) {
            boolean v = mapOptions.get("zoomGesturesEnabled") == null || Boolean.TRUE.equals(mapOptions.get("zoomGesturesEnabled"));
            tencentMap.getUiSettings().setZoomGesturesEnabled(v);
        }
        if (mapOptions.containsKey("tiltGesturesEnabled")) {
            boolean v = mapOptions.get("tiltGesturesEnabled") == null || Boolean.TRUE.equals(mapOptions.get("tiltGesturesEnabled"));
            tencentMap.getUiSettings().setTiltGesturesEnabled(v);
        }
        if (mapOptions.containsKey("trafficEnabled")) {
            tencentMap.setTrafficEnabled(Boolean.TRUE.equals(mapOptions.get("trafficEnabled")));
        }
        if (mapOptions.containsKey("buildingsEnabled")) {
            // One flag sets both the 3D building effect and building visibility, so the two never
            // disagree.
            boolean buildingsEnabled = (mapOptions.get("buildingsEnabled") == null) || Boolean.TRUE.equals(mapOptions.get("buildingsEnabled"));
            tencentMap.setBuilding3dEffectEnable(buildingsEnabled);
            tencentMap.showBuilding(buildingsEnabled);
        }
        if (mapOptions.containsKey("labelsEnabled")) {
            Object labelsObj = mapOptions.get("labelsEnabled");
            // A null labelsEnabled is skipped, leaving POI labels as they were, unlike most other
            // keys, where null still changes the setting.
            if (labelsObj != null) {
                tencentMap.setPoisEnabled(Boolean.TRUE.equals(labelsObj));
            }
        }
        // Only an object with enabled true and a numeric styleId sets that style. Every other
        // shape resets to style 0; for example, {enabled: true, styleId: 2} gives style 2, while
        // {enabled: false, styleId: 2} or a non-map value gives 0.
        if (mapOptions.containsKey("customStyleOptions")) {
            Object styleObj = mapOptions.get("customStyleOptions");
            if (styleObj instanceof Map) {
                Map<?, ?> styleMap = (Map<?, ?>) styleObj;
                boolean enabled = Boolean.TRUE.equals(styleMap.get("enabled"));
                if (enabled && styleMap.containsKey("styleId")) {
                    Object styleId = styleMap.get("styleId");
                    if (styleId instanceof Number) {
                        tencentMap.setMapStyle(((Number) styleId).intValue());
                    } else {
                        tencentMap.setMapStyle(0);
                    }
                } else {
                    tencentMap.setMapStyle(0);
                }
            } else {
                tencentMap.setMapStyle(0);
            }
        }
        if (mapOptions.containsKey("touchPoiEnabled")) {
            Object touchPoiEnabledObj = mapOptions.get("touchPoiEnabled");
            // Only stored here; it takes effect on the next POI tap through handlePoiTouched.
            touchPoiEnabled = touchPoiEnabledObj == null || Boolean.TRUE.equals(touchPoiEnabledObj);
        }
        // A two-item list sets min and max, with fallbacks 3 and 22 for non-numeric items. For
        // example, [5, null] gives min 5 and max 22. A list of any other length changes nothing,
        // and a non-list value, null included, sets 3 and 20.
        if (mapOptions.containsKey("minMaxZoomPreference")) {
            Object zoomPref = mapOptions.get("minMaxZoomPreference");
            if (zoomPref instanceof List) {
                List<?> zpref = (List<?>) zoomPref;
                if (zpref.size() == 2) {
                    int min = 3;
                    int max = 22;
                    if (zpref.get(0) instanceof Number) {
                        min = ((Number) zpref.get(0)).intValue();
                    }
                    if (zpref.get(1) instanceof Number) {
                        max = ((Number) zpref.get(1)).intValue();
                    }

                    tencentMap.setMinZoomLevel(min);
                    tencentMap.setMaxZoomLevel(max);
                }
            } else {
                tencentMap.setMinZoomLevel(3);
                tencentMap.setMaxZoomLevel(20);
            }
        }
        // A list of two [lat, lng] lists, southwest then northeast, restricts panning with
        // FIT_WIDTH. A non-list value, null included, passes null to lift the restriction, and a
        // list of any other shape is ignored.
        if (mapOptions.containsKey("limitBounds")) {
            Object limitBoundsObj = mapOptions.get("limitBounds");
            if (limitBoundsObj instanceof List) {
                List<?> limitBounds = (List<?>) limitBoundsObj;
                if (limitBounds.size() == 2
                        && limitBounds.get(0) instanceof List
                        && limitBounds.get(1) instanceof List) {
                    List<?> southwest = (List<?>) limitBounds.get(0);
                    List<?> northeast = (List<?>) limitBounds.get(1);
                    LatLngBounds bounds = new LatLngBounds(
                            new LatLng(((Number) southwest.get(0)).doubleValue(),
                                    ((Number) southwest.get(1)).doubleValue()),
                            new LatLng(((Number) northeast.get(0)).doubleValue(),
                                    ((Number) northeast.get(1)).doubleValue())
                    );
                    tencentMap.setRestrictBounds(bounds, RestrictBoundsFitMode.FIT_WIDTH);
                }
            } else {
                tencentMap.setRestrictBounds(null, RestrictBoundsFitMode.FIT_WIDTH);
            }
        }
        // A map with enabled true registers this view as location source the first time, builds a
        // fresh style and applies it before turning the layer on. Enabled false, or a non-map
        // value, turns the layer off but leaves the source registered.
        if (mapOptions.containsKey("myLocationStyleOptions")) {
            Object myLocationStyleObj = mapOptions.get("myLocationStyleOptions");
            if (myLocationStyleObj instanceof Map) {
                Map<?, ?> styleMap = (Map<?, ?>) myLocationStyleObj;
                boolean enabled = Boolean.TRUE.equals(styleMap.get("enabled"));
                if (enabled) {
                    if (!locationSourceSet) {
                        tencentMap.setLocationSource(this);
                        locationSourceSet = true;
                    }

                    MyLocationStyle myLocationStyle = new MyLocationStyle();

                    // A missing or non-numeric myLocationType falls back to type 1, so the style
                    // always sets a type.
                    Object iconType = styleMap.get("myLocationType");
                    if (iconType instanceof Number) {
                        myLocationStyle.myLocationType(((Number) iconType).intValue());
                    } else {
                        myLocationStyle.myLocationType(1);
                    }

                    Object circleFillColor = styleMap.get("circleFillColor");
                    if (circleFillColor instanceof Number) {
                        myLocationStyle.fillColor(((Number) circleFillColor).intValue());
                    }
                    Object circleStrokeColor = styleMap.get("circleStrokeColor");
                    if (circleStrokeColor instanceof Number) {
                        myLocationStyle.strokeColor(((Number) circleStrokeColor).intValue());
                    }
                    Object circleStrokeWidth = styleMap.get("circleStrokeWidth");
                    if (circleStrokeWidth instanceof Number) {
                        // The stroke width is given in logical pixels from Dart and converted to
                        // physical pixels here; the colors are passed as raw ints.
                        myLocationStyle.strokeWidth(ConvertUtil.toPhysicalPixelsInt(circleStrokeWidth));
                    }
                    Object iconObj = styleMap.get("icon");
                    if (iconObj != null) {
                        // If ConvertUtil cannot turn the value into a descriptor and returns null,
                        // the icon is skipped and the style keeps its default icon.
                        BitmapDescriptor icon = ConvertUtil.toBitmapDescriptor(iconObj);
                        if (icon != null) {
                            myLocationStyle.icon(icon);
                        }
                    }

                    tencentMap.setMyLocationStyle(myLocationStyle);
                }

                // Runs for both values of enabled, so an update with enabled false switches the
                // layer off without touching the stored style.
                tencentMap.setMyLocationEnabled(enabled);
            } else {
                tencentMap.setMyLocationEnabled(false);
            }
        }
        // Anchors 0 and 1 pass through, Dart anchors 2 and 3 become SDK anchors 3 and 2, and
        // anything else becomes 1. A non-map value resets to anchor 1 with zero offset.
        if (mapOptions.containsKey("logoPositionOptions")) {
            Object logoPositionObj = mapOptions.get("logoPositionOptions");
            if (logoPositionObj instanceof Map) {
                Map<?, ?> logoPositionMap = (Map<?, ?>) logoPositionObj;
                int anchor = 1;
                if (logoPositionMap.get("anchor") instanceof Number) {
                    anchor = ((Number) logoPositionMap.get("anchor")).intValue();
                }
                int tencentAnchor;
                switch (anchor) {
                    case 0:
                        tencentAnchor = 0;
                        break;
                    case 2:
                        tencentAnchor = 3;
                        break;
                    case 3:
                        tencentAnchor = 2;
                        break;
                    case 1:
                    default:
                        tencentAnchor = 1;
                        break;
                }
                int offsetX = 0;
                int offsetY = 0;
                Object offsetObj = logoPositionMap.get("offset");
                // The offset needs at least two items; each numeric item is converted from logical
                // to physical pixels, and a missing or non-numeric item stays 0.
                if (offsetObj instanceof List) {
                    List<?> offsetList = (List<?>) offsetObj;
                    if (offsetList.size() >= 2) {
                        if (offsetList.get(0) instanceof Number) {
                            offsetX = ConvertUtil.toPhysicalPixelsInt(offsetList.get(0));
                        }
                        if (offsetList.get(1) instanceof Number) {
                            offsetY = ConvertUtil.toPhysicalPixelsInt(offsetList.get(1));
                        }
                    }
                }
                // The array is built with the vertical offset first and the horizontal second, the
                // reverse of the Dart [x, y] list.
                int[] offset = new int[]{offsetY, offsetX};
                tencentMap.getUiSettings().setLogoPosition(tencentAnchor, offset);
            } else {
                int[] offset = new int[]{0, 0};
                tencentMap.getUiSettings().setLogoPosition(1, offset);
            }
        }
    }

    private void registerMapListeners() {
        // Marks the map ready, answers any pending waitForMap reply and clears it so it is not
        // answered twice, then sends map#onLoaded with empty arguments.
        tencentMap.addOnMapLoadedCallback(() -> {
            mapReady = true;
            if (mapReadyResult != null) {
                mapReadyResult.success(null);
                mapReadyResult = null;
            }
            invokeEvent("map#onLoaded", Collections.emptyMap());
        });

        // The three camera stages map to camera#onMoveStarted, camera#onMove and camera#onMoveEnd,
        // each with {"position": ...}. A null position or target sends nothing, and exceptions are
        // logged instead of being thrown back into the SDK callback.
        CameraListenerCompat.registerCameraListener(tencentMap, new CameraListenerCompat.CameraCallback() {
            @Override
            public void onCameraWillChange(CameraPosition position) {
                try {
                    Map<String, Object> cameraPositionMap = cameraPositionToMap(position);
                    if (cameraPositionMap != null) {
                        Map<String, Object> payload = new HashMap<>();
                        payload.put("position", cameraPositionMap);
                        invokeEvent("camera#onMoveStarted", payload);
                    }
                } catch (Exception e) {
                    if (PluginLog.isEnabled()) {
                        PluginLog.w("[FlutterTencentMap] Error in event camera#onMoveStarted: " + e.getMessage());
                    }
                }
            }

            @Override
            public void onCameraChange(CameraPosition position) {
                try {
                    Map<String, Object> cameraPositionMap = cameraPositionToMap(position);
                    if (cameraPositionMap != null) {
                        Map<String, Object> payload = new HashMap<>();
                        payload.put("position", cameraPositionMap);
                        invokeEvent("camera#onMove", payload);
                    }
                } catch (Exception e) {
                    if (PluginLog.isEnabled()) {
                        PluginLog.w("[FlutterTencentMap] Error in event camera#onMove: " + e.getMessage());
                    }
                }
            }

            @Override
            public void onCameraChangeFinished(CameraPosition position) {
                try {
                    Map<String, Object> cameraPositionMap = cameraPositionToMap(position);
                    if (cameraPositionMap != null) {
                        Map<String, Object> payload = new HashMap<>();
                        payload.put("position", cameraPositionMap);
                        invokeEvent("camera#onMoveEnd", payload);
                    }
                } catch (Exception e) {
                    if (PluginLog.isEnabled()) {
                        PluginLog.w("[FlutterTencentMap] Error in event camera#onMoveEnd: " + e.getMessage());
                    }
                }
            }
        });

        // The polygon and polyline listeners pass the tapped object to their controllers, which
        // send the event to Dart.
        tencentMap.setOnMapClickListener(this::handleMapTap);
        tencentMap.setOnMapLongClickListener(this::handleMapLongPress);
        tencentMap.setOnMapPoiClickListener(this::handlePoiTouched);
        tencentMap.setOnPolygonClickListener(this::handlePolygonTap);
        tencentMap.setOnPolylineClickListener(this::handlePolylineTap);
    }

    /**
     * Sends the call without waiting: the null callback means any reply or error from Dart is
     * ignored.
     */
    private void invokeEvent(String method, Object arguments) {
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Event Android→Dart: mapId=" + mapId + ", " + method);
        }
        methodChannel.invokeMethod(method, arguments, null);
    }

    /**
     * The position goes out as a two-item double array, latitude first; the long-press handler
     * below uses the same shape.
     */
    private void handleMapTap(LatLng latLng) {
        try {
            Map<String, Object> args = new HashMap<>();
            args.put("position", new double[]{latLng.latitude, latLng.longitude});
            invokeEvent("map#onTap", args);
        } catch (Exception e) {
            if (PluginLog.isEnabled()) {
                PluginLog.w("[FlutterTencentMap] Error in event map#onTap: " + e.getMessage());
            }
        }
    }

    private void handleMapLongPress(LatLng latLng) {
        try {
            Map<String, Object> args = new HashMap<>();
            args.put("position", new double[]{latLng.latitude, latLng.longitude});
            invokeEvent("map#onLongPress", args);
        } catch (Exception e) {
            if (PluginLog.isEnabled()) {
                PluginLog.w("[FlutterTencentMap] Error in event map#onLongPress: " + e.getMessage());
            }
        }
    }

    /**
     * A null POI id or name is sent as "", so Dart gets strings. When touchPoiEnabled is false
     * nothing is sent, and errors such as a missing position are caught and logged.
     */
    private void handlePoiTouched(MapPoi mapPoi) {
        try {
            if (touchPoiEnabled) {
                Map<String, Object> args = new HashMap<>();
                args.put("id", mapPoi.getPoiId() != null ? mapPoi.getPoiId() : "");
                args.put("name", mapPoi.getName() != null ? mapPoi.getName() : "");
                args.put("position", new double[]{mapPoi.getPosition().latitude, mapPoi.getPosition().longitude});
                invokeEvent("map#onPoiTouched", args);
            }
        } catch (Exception e) {
            if (PluginLog.isEnabled()) {
                PluginLog.w("[FlutterTencentMap] Error in event map#onPoiTouched: " + e.getMessage());
            }
        }
    }

    /**
     * The tap LatLng is not used; only the polygon object goes to the controller, and the null
     * check covers taps before registerMethodHandlers has run.
     */
    private void handlePolygonTap(Polygon polygon, LatLng latLng) {
        try {
            if (polygonsController != null) {
                polygonsController.onPolygonClick(polygon);
            }
        } catch (Exception e) {
            if (PluginLog.isEnabled()) {
                PluginLog.w("[FlutterTencentMap] Error in event polygon#onTap: " + e.getMessage());
            }
        }
    }

    private void handlePolylineTap(Polyline polyline, LatLng latLng) {
        try {
            if (polylinesController != null) {
                polylinesController.onPolylineClick(polyline);
            }
        } catch (Exception e) {
            if (PluginLog.isEnabled()) {
                PluginLog.w("[FlutterTencentMap] Error in event polyline#onTap: " + e.getMessage());
            }
        }
    }

    /**
     * Has to run after methodChannel and tencentMap are set, because each overlay controller is
     * built with both. The controllers also handle their own update calls, so one object serves
     * both the event path and the update path.
     */
    private void registerMethodHandlers() {
        methodHandlers.put("map#waitForMap", this::waitForMap);
        methodHandlers.put("map#update", this::updateOptions);
        methodHandlers.put("camera#move", this::moveCamera);
        methodHandlers.put("map#takeSnapshot", this::takeSnapshot);
        methodHandlers.put("map#getVisibleRegion", this::getVisibleRegion);
        methodHandlers.put("map#getScreenCoordinate", this::getScreenCoordinate);
        methodHandlers.put("map#getLatLng", this::getLatLng);
        methodHandlers.put("map#getScreenCoordinates", this::getScreenCoordinates);
        methodHandlers.put("map#getLatLngs", this::getLatLngs);
        methodHandlers.put("location#update", this::updateLocation);
        polygonsController = new PolygonsController(methodChannel, tencentMap, mapId);
        circlesController = new CirclesController(methodChannel, tencentMap, mapId);
        methodHandlers.put("polygons#update", polygonsController);
        methodHandlers.put("circles#update", circlesController);
        arcsController = new ArcsController(methodChannel, tencentMap, mapId);
        methodHandlers.put("arcs#update", arcsController);
        polylinesController = new PolylinesController(methodChannel, tencentMap, mapId);
        methodHandlers.put("polylines#update", polylinesController);
        markersController = new MarkersController(methodChannel, tencentMap, mapId);
        methodHandlers.put("markers#update", markersController);
        // The show and hide info-window calls go to the same controller as markers#update, which
        // receives the MethodCall and can read its method name.
        methodHandlers.put("markers#showInfoWindow", markersController);
        methodHandlers.put("markers#hideInfoWindow", markersController);
    }

    /**
     * Floats are widened to double and target becomes [lat, lng]. A null position or target
     * returns null, which the camera callbacks read as nothing to send.
     */
    private Map<String, Object> cameraPositionToMap(CameraPosition position) {
        if (position == null || position.target == null) {
            return null;
        }
        Map<String, Object> positionMap = new HashMap<>();
        positionMap.put("bearing", (double) position.bearing);
        positionMap.put("target", new double[]{position.target.latitude, position.target.longitude});
        positionMap.put("tilt", (double) position.tilt);
        positionMap.put("zoom", (double) position.zoom);
        return positionMap;
    }

    /**
     * Answers at once when the map has loaded; otherwise it stores the reply, which the loaded
     * callback answers later.
     */
    private void waitForMap(MethodCall call, MethodChannel.Result result) {
        if (mapReady) {
            result.success(null);
        } else {
            mapReadyResult = result;
        }
    }

    /**
     * A call without options still succeeds without changing anything, and a present map follows
     * the per-key rules of applyRuntimeOptions.
     */
    private void updateOptions(MethodCall call, MethodChannel.Result result) {
        Map<?, ?> options = call.argument("options");
        if (options != null) {
            applyRuntimeOptions(options);
        }
        result.success(null);
    }

    /**
     * Turns a fix pushed from Dart into an android Location for the SDK. The fix is dropped when
     * the SDK has not activated the source, and the reply is success either way.
     */
    private void updateLocation(MethodCall call, MethodChannel.Result result) {
        if (locationChangedListener != null) {
            Map<?, ?> locationData = call.argument("location");
            if (locationData != null) {
                Location location = new Location("flutter");

                List<?> latLng = locationData.get("latLng") instanceof List ? (List<?>) locationData.get("latLng") : null;
                // With fewer than two items, latitude and longitude keep the defaults of a new
                // Location; the optional fields below are set only when they are numbers.
                if (latLng != null && latLng.size() >= 2) {
                    location.setLatitude(((Number) latLng.get(0)).doubleValue());
                    location.setLongitude(((Number) latLng.get(1)).doubleValue());
                }

                if (locationData.get("accuracy") instanceof Number) {
                    location.setAccuracy(((Number) locationData.get("accuracy")).floatValue());
                }

                if (locationData.get("bearing") instanceof Number) {
                    location.setBearing(((Number) locationData.get("bearing")).floatValue());
                }

                if (locationData.get("speed") instanceof Number) {
                    location.setSpeed(((Number) locationData.get("speed")).floatValue());
                }

                if (locationData.get("altitude") instanceof Number) {
                    location.setAltitude(((Number) locationData.get("altitude")).doubleValue());
                }

                locationChangedListener.onLocationChanged(location);
            }
        }
        result.success(null);
    }

    @SuppressWarnings("unchecked")
    private void moveCamera(MethodCall call, MethodChannel.Result result) {
        // A missing cameraUpdate is answered with success and no camera change.
        List<Object> cameraUpdate = call.argument("cameraUpdate");
        if (cameraUpdate == null) {
            result.success(null);
            return;
        }

        Boolean animatedBool = call.argument("animated");
        // Animation is on unless Dart sends false, and the duration falls back to 250 ms. For
        // example, ["zoomIn"] with neither key set animates for 250 ms.
        boolean animated = animatedBool == null || animatedBool;

        Integer durationMsInt = call.argument("duration");

        CameraUpdate update = convertCameraUpdate(cameraUpdate);

        // An unknown or malformed update converts to null; the camera then stays where it is, but
        // the reply is still success.
        if (update != null) {
            if (animated) {
                long duration = durationMsInt != null ? durationMsInt.longValue() : 250L;
                tencentMap.animateCamera(update, duration, null);
            } else {
                tencentMap.moveCamera(update);
            }
        }

        result.success(null);
    }

    /**
     * Updates are encoded as lists with the type name first and its arguments after it. The method
     * returns null for an empty list, a non-string first item or an unknown type name.
     */
    @SuppressWarnings("unchecked")
    private CameraUpdate convertCameraUpdate(List<?> update) {
        if (update.isEmpty() || !(update.get(0) instanceof String)) {
            return null;
        }

        String type = (String) update.get(0);
        switch (type) {
            case "newLatLng": {
                if (!(update.get(1) instanceof List)) return null;
                List<?> latLng = (List<?>) update.get(1);
                return CameraUpdateFactory.newLatLng(
                        new LatLng(((Number) latLng.get(0)).doubleValue(), ((Number) latLng.get(1)).doubleValue())
                );
            }
            // Zoom falls back to 10 when the third item is missing or not a number; for example,
            // ["newLatLngZoom", [1.0, 2.0]] centres there at zoom 10.
            case "newLatLngZoom": {
                if (!(update.get(1) instanceof List)) return null;
                List<?> latLng = (List<?>) update.get(1);
                float zoom = 10f;
                if (update.size() > 2 && update.get(2) instanceof Number) {
                    zoom = ((Number) update.get(2)).floatValue();
                }
                return CameraUpdateFactory.newLatLngZoom(
                        new LatLng(((Number) latLng.get(0)).doubleValue(), ((Number) latLng.get(1)).doubleValue()),
                        zoom
                );
            }
            case "newLatLngBounds": {
                if (!(update.get(1) instanceof List)) return null;
                List<?> bounds = (List<?>) update.get(1);
                if (bounds.size() < 2 || !(bounds.get(0) instanceof List) || !(bounds.get(1) instanceof List)) {
                    return null;
                }
                List<?> southwest = (List<?>) bounds.get(0);
                List<?> northeast = (List<?>) bounds.get(1);
                LatLngBounds latLngBounds = new LatLngBounds(
                        new LatLng(((Number) southwest.get(0)).doubleValue(), ((Number) southwest.get(1)).doubleValue()),
                        new LatLng(((Number) northeast.get(0)).doubleValue(), ((Number) northeast.get(1)).doubleValue())
                );
                // A four-item padding list is passed in the order item 1, 3, 0, 2, each converted
                // to physical pixels. Without a four-item list, the bounds are fitted with padding
                // 0.
                if (update.size() > 2 && update.get(2) instanceof List) {
                    List<?> padding = (List<?>) update.get(2);
                    if (padding.size() == 4) {
                        return CameraUpdateFactory.newLatLngBoundsRect(
                                latLngBounds,
                                ConvertUtil.toPhysicalPixelsInt(padding.get(1)),
                                ConvertUtil.toPhysicalPixelsInt(padding.get(3)),
                                ConvertUtil.toPhysicalPixelsInt(padding.get(0)),
                                ConvertUtil.toPhysicalPixelsInt(padding.get(2))
                        );
                    }
                }
                return CameraUpdateFactory.newLatLngBounds(latLngBounds, 0);
            }
            case "newCameraPosition": {
                if (!(update.get(1) instanceof Map)) return null;
                Map<?, ?> cameraMap = (Map<?, ?>) update.get(1);
                List<?> target = cameraMap.get("target") instanceof List ? (List<?>) cameraMap.get("target") : null;
                // A target is required here, unlike zoom, bearing and tilt, which fall back to 10,
                // 0 and 0.
                if (target == null || target.size() < 2) return null;

                float zoom = 10f;
                if (cameraMap.get("zoom") instanceof Number) {
                    zoom = ((Number) cameraMap.get("zoom")).floatValue();
                }
                float bearing = 0f;
                if (cameraMap.get("bearing") instanceof Number) {
                    bearing = ((Number) cameraMap.get("bearing")).floatValue();
                }
                float tilt = 0f;
                if (cameraMap.get("tilt") instanceof Number) {
                    tilt = ((Number) cameraMap.get("tilt")).floatValue();
                }

                CameraPosition position = new CameraPosition.Builder()
                        .target(new LatLng(((Number) target.get(0)).doubleValue(), ((Number) target.get(1)).doubleValue()))
                        .zoom(zoom)
                        .bearing(bearing)
                        .tilt(tilt)
                        .build();

                return CameraUpdateFactory.newCameraPosition(position);
            }
            case "zoomTo": {
                float zoom = 10f;
                if (update.size() > 1 && update.get(1) instanceof Number) {
                    zoom = ((Number) update.get(1)).floatValue();
                }
                return CameraUpdateFactory.zoomTo(zoom);
            }
            case "zoomIn":
                return CameraUpdateFactory.zoomIn();
            case "zoomOut":
                return CameraUpdateFactory.zoomOut();
            // Offsets come in logical pixels and are converted to physical pixels; a missing axis
            // scrolls by 0.
            case "scrollBy": {
                float x = 0f;
                if (update.size() > 1 && update.get(1) instanceof Number) {
                    x = ConvertUtil.toPhysicalPixels(update.get(1));
                }
                float y = 0f;
                if (update.size() > 2 && update.get(2) instanceof Number) {
                    y = ConvertUtil.toPhysicalPixels(update.get(2));
                }
                return CameraUpdateFactory.scrollBy(x, y);
            }
            default:
                return null;
        }
    }

    private void takeSnapshot(MethodCall call, MethodChannel.Result result) {
        // The reply is sent later, from the snapshot callback, not before this method returns.
        tencentMap.snapshot(bitmap -> encodeSnapshot(result, bitmap));
    }

    /**
     * A null bitmap replies null. Otherwise the image goes to Dart as PNG bytes; PNG is lossless,
     * so the quality value of 100 has no effect.
     */
    private static void encodeSnapshot(MethodChannel.Result result, Bitmap bitmap) {
        if (bitmap == null) {
            result.success(null);
            return;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] bytes = out.toByteArray();

        result.success(bytes);
    }

    private void getVisibleRegion(MethodCall call, MethodChannel.Result result) {
        // Replies with {southwest: [lat, lng], northeast: [lat, lng]} taken from the projection's
        // visible bounds.
        LatLngBounds bounds = tencentMap.getProjection().getVisibleRegion().latLngBounds;

        Map<String, double[]> region = new HashMap<>();
        region.put("southwest", new double[]{bounds.southwest.latitude, bounds.southwest.longitude});
        region.put("northeast", new double[]{bounds.northeast.latitude, bounds.northeast.longitude});

        result.success(region);
    }

    private void getScreenCoordinate(MethodCall call, MethodChannel.Result result) {
        List<?> argList = call.arguments instanceof List ? (List<?>) call.arguments : null;
        // Arguments are [lat, lng], and any missing or non-numeric item becomes 0.
        double lat = argList != null && argList.size() > 0 && argList.get(0) instanceof Number ? ((Number) argList.get(0)).doubleValue() : 0d;
        double lng = argList != null && argList.size() > 1 && argList.get(1) instanceof Number ? ((Number) argList.get(1)).doubleValue() : 0d;

        Point point = tencentMap.getProjection().toScreenLocation(new LatLng(lat, lng));

        Map<String, Double> coordinate = new HashMap<>();
        // Screen pixels are divided by density to get logical pixels; for example, x 300 at
        // density 3.0 gives 100.0.
        coordinate.put("x", (double) point.x / ConvertUtil.density);
        coordinate.put("y", (double) point.y / ConvertUtil.density);
        result.success(coordinate);
    }

    /**
     * A batched form of getScreenCoordinate that fetches the projection once. An empty or non-list
     * argument gives an empty list, and a malformed entry projects as (0, 0), so the output has
     * one item per input.
     */
    private void getScreenCoordinates(MethodCall call, MethodChannel.Result result) {
        List<?> args = call.arguments instanceof List ? (List<?>) call.arguments : null;
        if (args == null || args.isEmpty()) {
            result.success(new ArrayList<Map<String, Double>>());
            return;
        }

        Projection projection = tencentMap.getProjection();
        List<Map<String, Double>> pointList = new ArrayList<>(args.size());
        for (Object arg : args) {
            List<?> pos = arg instanceof List ? (List<?>) arg : null;
            double lat = pos != null && pos.size() > 0 && pos.get(0) instanceof Number ? ((Number) pos.get(0)).doubleValue() : 0d;
            double lng = pos != null && pos.size() > 1 && pos.get(1) instanceof Number ? ((Number) pos.get(1)).doubleValue() : 0d;
            Point point = projection.toScreenLocation(new LatLng(lat, lng));

            Map<String, Double> coordinate = new HashMap<>();
            coordinate.put("x", (double) point.x / ConvertUtil.density);
            coordinate.put("y", (double) point.y / ConvertUtil.density);
            pointList.add(coordinate);
        }

        result.success(pointList);
    }

    private void getLatLng(MethodCall call, MethodChannel.Result result) {
        Map<?, ?> screenCoordinates = call.arguments instanceof Map ? (Map<?, ?>) call.arguments : null;
        // The inverse of getScreenCoordinate: logical pixels are multiplied by density and
        // rounded, so x 100.4 at density 2.5 becomes 251.
        int x = screenCoordinates != null && screenCoordinates.get("x") instanceof Number ? Math.round(((Number) screenCoordinates.get("x")).floatValue() * ConvertUtil.density) : 0;
        int y = screenCoordinates != null && screenCoordinates.get("y") instanceof Number ? Math.round(((Number) screenCoordinates.get("y")).floatValue() * ConvertUtil.density) : 0;

        LatLng latLng = tencentMap.getProjection().fromScreenLocation(new Point(x, y));
        result.success(new double[]{latLng.latitude, latLng.longitude});
    }

    /**
     * A batched form of getLatLng that fetches the projection once; each non-map entry or
     * non-numeric coordinate is treated as 0, so the output keeps the input's length.
     */
    private void getLatLngs(MethodCall call, MethodChannel.Result result) {
        List<?> args = call.arguments instanceof List ? (List<?>) call.arguments : null;
        if (args == null || args.isEmpty()) {
            result.success(new ArrayList<double[]>());
            return;
        }

        Projection projection = tencentMap.getProjection();
        List<double[]> list = new ArrayList<>(args.size());
        for (Object arg : args) {
            Map<?, ?> point = arg instanceof Map ? (Map<?, ?>) arg : null;
            int x = point != null && point.get("x") instanceof Number ? Math.round(((Number) point.get("x")).floatValue() * ConvertUtil.density) : 0;
            int y = point != null && point.get("y") instanceof Number ? Math.round(((Number) point.get("y")).floatValue() * ConvertUtil.density) : 0;

            LatLng pos = projection.fromScreenLocation(new Point(x, y));
            list.add(new double[]{pos.latitude, pos.longitude});
        }

        result.success(list);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.locationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        this.locationChangedListener = null;
    }

    @Override
    public View getView() {
        return mapView;
    }

    @Override
    public void dispose() {
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Lifecycle Android MapView disposed: mapId=" + mapId);
        }

        this.locationChangedListener = null;
        this.locationSourceSet = false;

        // Exceptions while clearing listeners are ignored so the observer removal, channel detach
        // and view destruction still run.
        if (tencentMap != null) {
            try {
                tencentMap.setOnCameraChangeListener(null);
                tencentMap.setOnMapClickListener(null);
                tencentMap.setOnMapLongClickListener(null);
                tencentMap.setOnMapPoiClickListener(null);
                tencentMap.setOnMarkerClickListener(null);
                tencentMap.setOnMarkerDragListener(null);
                tencentMap.setOnInfoWindowClickListener(null);
                tencentMap.setOnPolygonClickListener(null);
                tencentMap.setOnPolylineClickListener(null);
            } catch (Exception ignored) {
            }
        }

        Lifecycle lifecycle = lifecycleProvider.getLifecycle();
        if (null != lifecycle) {
            lifecycle.removeObserver(this);
        }
        // Detaching the handler stops Dart calls that arrive later from reaching the destroyed
        // map.
        methodChannel.setMethodCallHandler(null);
        mapView.onDestroy();
    }

    /**
     * Start, pause, resume and stop are forwarded to the map view. Create needs no action here.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        mapView.onStart();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        mapView.onStop();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Lifecycle Android MapView resumed: mapId=" + mapId);
        }
        mapView.onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Lifecycle Android MapView paused: mapId=" + mapId);
        }
        mapView.onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        dispose();
    }

    /**
     * The input-connection and Flutter view attach and detach hooks need no work for this view.
     */
    @Override
    @SuppressLint("NewApi")
    public void onInputConnectionLocked() {
    }

    @Override
    @SuppressLint("NewApi")
    public void onInputConnectionUnlocked() {
    }

    @Override
    @SuppressLint("NewApi")
    public void onFlutterViewAttached(@NonNull View flutterView) {
    }

    @Override
    @SuppressLint("NewApi")
    public void onFlutterViewDetached() {
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Android onMethodCall: mapId=" + mapId + ", method=" + call.method);
        }

        MyMethodCallHandler handler = methodHandlers.get(call.method);
        if (handler != null) {
            handler.doMethodCall(call, (MethodResult) result);
        } else {
            result.notImplemented();
        }
    }
}
