// Stand-in for the Tencent map SDK's TencentMap: the map's state (camera, options, overlays, listeners) in memory, nothing rendered; fire* methods act as the SDK on touches, drags and collisions.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Bitmap;
import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.model.Arc;
import com.tencent.tencentmap.mapsdk.maps.model.ArcOptions;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.MapPoi;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionRelationUnit;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.maps.model.RestrictBoundsFitMode;
import com.tencent.tencentmap.mapsdk.maps.model.Shape;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TencentMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_DARK = 3;

    public interface OnMapLoadedCallback { void onMapLoaded(); }
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnMapLongClickListener { void onMapLongClick(LatLng latLng); }
    public interface OnMapPoiClickListener { void onClicked(MapPoi poi); }
    public interface OnPolygonClickListener { void onPolygonClick(Polygon polygon, LatLng latLng); }
    public interface OnPolylineClickListener { void onPolylineClick(Polyline polyline, LatLng latLng); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface SnapshotReadyCallback { void onSnapshotReady(Bitmap bitmap); }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);

        void onInfoWindowClickLocation(int width, int height, int x, int y);
    }

    public interface OnMarkerCollisionStatusListener {
        void onCollisionHidden(Marker marker, List<MarkerCollisionRelationUnit> units);

        void onCollisionShown(Marker marker, List<MarkerCollisionRelationUnit> units);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final BaseMapView view;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.9, 116.4), 10f, 0f, 0f);
    private int nextId;
    private boolean loaded;
    private final List<OnMapLoadedCallback> loadedCallbacks = new ArrayList<>();

    public int mapType = MAP_TYPE_NORMAL;
    public boolean trafficEnabled;
    public boolean building3dEffect = true;
    public boolean buildingsShown = true;
    public boolean poisEnabled = true;
    public int mapStyle;
    public int minZoom = 3;
    public int maxZoom = 20;
    public LatLngBounds restrictBounds;
    public MyLocationStyle myLocationStyle;
    public boolean myLocationEnabled;
    /** The last location the active location source reported. */
    public Location myLocation;
    public boolean tapHidesInfoWindow;
    /** The duration of the last animated move, -1 before any. */
    public long lastAnimationDuration = -1;
    public final List<Marker> markers = new ArrayList<>();
    public final List<Shape> shapes = new ArrayList<>();

    private LocationSource locationSource;
    private boolean locationActive;
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMapPoiClickListener poiClickListener;
    private OnPolygonClickListener polygonClickListener;
    private OnPolylineClickListener polylineClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMarkerCollisionStatusListener collisionListener;

    TencentMap(BaseMapView view) {
        this.view = view;
    }

    void load() {
        loaded = true;
        for (OnMapLoadedCallback callback : new ArrayList<>(loadedCallbacks)) callback.onMapLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void addOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallbacks.add(callback);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        int[] size = view.size();
        CameraPosition next = update.step.apply(camera, size[0], size[1]);
        float zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinished(camera);
        }
    }

    /** Nothing is drawn, so the animation ends at once. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        lastAnimationDuration = durationMs;
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public Projection getProjection() {
        int[] size = view.size();
        return new Projection(camera, size[0], size[1]);
    }

    /** A blank bitmap of the view's size: nothing is rendered. */
    public void snapshot(SnapshotReadyCallback callback) {
        int[] size = view.size();
        callback.onSnapshotReady(Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setBuilding3dEffectEnable(boolean enabled) {
        building3dEffect = enabled;
    }

    public void showBuilding(boolean shown) {
        buildingsShown = shown;
    }

    public void setPoisEnabled(boolean enabled) {
        poisEnabled = enabled;
    }

    public void setMapStyle(int style) {
        mapStyle = style;
    }

    public void setMinZoomLevel(int zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomLevel(int zoom) {
        maxZoom = zoom;
    }

    /**
     * The fit mode is ignored and the bounds are only stored, so moveCamera never keeps the camera
     * inside them, whereas the SDK limits the shown area to the restrict bounds.
     */
    public void setRestrictBounds(LatLngBounds bounds, RestrictBoundsFitMode mode) {
        restrictBounds = bounds;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setLocationSource(LocationSource source) {
        if (locationActive) locationSource.deactivate();
        locationActive = false;
        locationSource = source;
        setMyLocationEnabled(myLocationEnabled);
    }

    /** Enabling activates the location source; its listener records what it reports. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (locationSource == null || enabled == locationActive) return;
        locationActive = enabled;
        if (enabled) locationSource.activate(location -> myLocation = location);
        else locationSource.deactivate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("marker_" + nextId++, options, markers);
        markers.add(marker);
        return marker;
    }

    /**
     * The options are ignored here and in the circle, arc and polyline adders below: each shape
     * gets only an id and the shared list. The SDK builds the overlay from its options, and only
     * addMarker passes them on.
     */
    public Polygon addPolygon(PolygonOptions options) {
        return add(new Polygon("polygon_" + nextId++, shapes));
    }

    public Circle addCircle(CircleOptions options) {
        return add(new Circle("circle_" + nextId++, shapes));
    }

    public Arc addArc(ArcOptions options) {
        return add(new Arc("arc_" + nextId++, shapes));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(new Polyline("polyline_" + nextId++, shapes));
    }

    private <T extends Shape> T add(T shape) {
        shapes.add(shape);
        return shape;
    }

    public void setOnTapMapViewInfoWindowHidden(boolean hidden) {
        tapHidesInfoWindow = hidden;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public void setOnMapPoiClickListener(OnMapPoiClickListener listener) {
        poiClickListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        polygonClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnMarkerCollisionStatusListener(OnMarkerCollisionStatusListener listener) {
        collisionListener = listener;
    }

    // What the SDK does on the user's touches and on collisions, for tests and the start.

    /** A tap on the map away from markers and POIs: it may first hide the info windows. */
    public void fireMapClick(LatLng latLng) {
        if (tapHidesInfoWindow) for (Marker marker : markers) marker.hideInfoWindow();
        if (mapClickListener != null) mapClickListener.onMapClick(latLng);
    }

    public void fireMapLongClick(LatLng latLng) {
        if (mapLongClickListener != null) mapLongClickListener.onMapLongClick(latLng);
    }

    public void firePoiClick(MapPoi poi) {
        if (poiClickListener != null) poiClickListener.onClicked(poi);
    }

    /** A clickable marker's tap; unless the listener consumes it, the info window opens. */
    public void fireMarkerClick(Marker marker) {
        if (!marker.isClickable()) return;
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) marker.showInfoWindow();
    }

    public void fireInfoWindowClick(Marker marker) {
        if (marker.isInfoWindowShown() && infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
    }

    /** A draggable marker dragged to a new position. */
    public void fireMarkerDrag(Marker marker, LatLng to) {
        if (!marker.isDraggable() || markerDragListener == null) return;
        markerDragListener.onMarkerDragStart(marker);
        marker.setPosition(to);
        markerDragListener.onMarkerDrag(marker);
        markerDragListener.onMarkerDragEnd(marker);
    }

    public void fireCollision(Marker marker, boolean hidden) {
        if (collisionListener == null) return;
        if (hidden) collisionListener.onCollisionHidden(marker, Collections.emptyList());
        else collisionListener.onCollisionShown(marker, Collections.emptyList());
    }

    public void firePolygonClick(Polygon polygon, LatLng latLng) {
        if (polygonClickListener != null) polygonClickListener.onPolygonClick(polygon, latLng);
    }

    public void firePolylineClick(Polyline polyline, LatLng latLng) {
        if (polylineClickListener != null) polylineClickListener.onPolylineClick(polyline, latLng);
    }
}
