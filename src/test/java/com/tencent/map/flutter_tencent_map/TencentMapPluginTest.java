/*
 * Exercises the plugin from Dart's side. It covers the initializer channel, which sets privacy,
 * starts the SDK and sets logging, and then one map view's creation params, option updates, camera
 * moves, screen queries, taps and location. Each map test creates view 1 with createMap, idles the
 * main looper where the plugin answers later, then issues calls and reads TencentMap fields and
 * the events sent back. Expected screen points come from a 320 x 470 view. assertCamera and
 * assertFits are the shared checks for the camera.
 */
package com.tencent.map.flutter_tencent_map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.Looper;

import com.tencent.map.flutter_tencent_map.utils.PluginLog;
import com.tencent.tencentmap.mapsdk.maps.BaseMapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MapPoi;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.CallReply.State;
import unnamed.CallReply;

/** The initializer channel, the map view, camera, queries, events and location, from Dart's side. */
@RunWith(RobolectricTestRunner.class)
public class TencentMapPluginTest extends MapTestSupport {

    @Test
    public void initializerChannelSetsPrivacyStartsOnceAndConfiguresLogs() {
        // The initializer channel has one fixed name, unlike the map channels, which carry a view
        // id.
        String channel = "com.tencent.map/initializer";
        assertEquals(State.SUCCESS, dart.call(channel, "setAgreePrivacy", map("agreePrivacy", true)).state);
        assertTrue(TencentMapInitializer.isAgreePrivacy());
        // The count is taken as a baseline so the check below can show that two start calls add
        // only one start.
        int starts = TencentMapInitializer.getStartCount();
        dart.call(channel, "start", null);
        // The second start still answers SUCCESS, yet the count has grown by one only, so the SDK
        // is started once.
        assertEquals(State.SUCCESS, dart.call(channel, "start", null).state);
        assertEquals(starts + 1, TencentMapInitializer.getStartCount());
        dart.call(channel, "enableFlutterPluginLog", null);
        assertTrue(PluginLog.isEnabled());
        // The log level goes under an "android" key, and the map created next has 5 in its
        // options, so the setting reaches views created after the call.
        assertEquals(State.SUCCESS, dart.call(channel, "enableSdkLog", map("android", map("logLevel", 5))).state);
        createMap(1, map());
        assertEquals(5, ((BaseMapView) engine.platformViewsController.getView(1).getView()).getOptions().getLogLevel());
        assertEquals(Boolean.TRUE, dart.call(channel, "clearCache", null).value);
        assertEquals(State.NOT_IMPLEMENTED, dart.call(channel, "shutdown", null).state);
        // PluginLog's flag is static, so it is turned off again here and does not carry into later
        // tests.
        PluginLog.setEnabled(false);
    }

    @Test
    public void mapViewTakesCreationParamsFollowsTheActivityAndAppliesUpdates() {
        // androidViewMode 2 gives a TextureMapView, the androidKey becomes the map key, and
        // mapType 1 arrives as MAP_TYPE_SATELLITE, as the assertions below show.
        TencentMap map = createMap(1, map("apiKey", map("androidKey", "KEY"), "androidViewMode", 2,
                "initialCameraPosition", map("target", list(31.2, 121.5), "zoom", 12.0, "bearing", 30.0, "tilt", 10.0),
                "options", map("mapType", 1, "trafficEnabled", true)));
        BaseMapView view = (BaseMapView) engine.platformViewsController.getView(1).getView();
        assertTrue(view instanceof TextureMapView);
        assertEquals("KEY", view.getOptions().getMapKey());
        CameraPosition camera = map.getCameraPosition();
        assertEquals(31.2, camera.target.latitude, 1e-9);
        assertEquals(12f, camera.zoom, 0f);
        assertEquals(30f, camera.bearing, 0f);
        assertEquals(TencentMap.MAP_TYPE_SATELLITE, map.mapType);
        assertTrue(map.trafficEnabled);
        // The activity was already resumed when the view was created, and the view reports the
        // same state.
        assertEquals("resumed", view.getState());

        // waitForMap stays PENDING until the main looper runs. Idling completes it and sends
        // map#onLoaded once, and a later waitForMap answers SUCCESS at once.
        CallReply wait = call(1, "map#waitForMap", null);
        assertEquals(State.PENDING, wait.state);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.SUCCESS, wait.state);
        assertEquals(List.of("map#onLoaded"), events(1));
        callOk(1, "map#waitForMap", null);

        // buildingsEnabled and labelsEnabled false together turn off building3dEffect,
        // buildingsShown and poisEnabled. styleId 7 becomes mapStyle 7, zoom limits [5, 15] become
        // minZoom 5 and maxZoom 15, and the bounds' second point is the north-east corner. The
        // logo anchor 2 arrives as 3, and the offset [10, 20] arrives as margins [20, 10].
        callOk(1, "map#update", map("options", map("compassEnabled", true, "scrollGesturesEnabled", false,
                "buildingsEnabled", false, "labelsEnabled", false, "customStyleOptions", map("enabled", true, "styleId", 7),
                "minMaxZoomPreference", list(5, 15), "limitBounds", list(list(30.0, 120.0), list(32.0, 122.0)),
                "logoPositionOptions", map("anchor", 2, "offset", list(10, 20)))));
        assertTrue(map.getUiSettings().compassEnabled);
        assertFalse(map.getUiSettings().scrollGesturesEnabled);
        assertFalse(map.building3dEffect || map.buildingsShown || map.poisEnabled);
        assertEquals(7, map.mapStyle);
        assertEquals(5, map.minZoom);
        assertEquals(15, map.maxZoom);
        assertEquals(32.0, map.restrictBounds.northeast.latitude, 0);
        assertEquals(3, map.getUiSettings().logoAnchor);
        assertArrayEquals(new int[]{20, 10}, map.getUiSettings().logoMargins);

        // The view follows each activity step: pause, then stop, restart and start, then stop and
        // destroy. After destroy, waitForMap answers NOT_IMPLEMENTED.
        activity.pause();
        assertEquals("paused", view.getState());
        activity.stop().restart().start();
        assertEquals("started", view.getState());
        activity.stop().destroy();
        assertEquals("destroyed", view.getState());
        assertEquals(State.NOT_IMPLEMENTED, call(1, "map#waitForMap", null).state);
    }

    /**
     * map#update sets only the keys present, so earlier values stay and an update with no options
     * changes nothing. Options never set keep the values checked below: poisEnabled true and
     * minZoom 3. mapType 2 arrives as MAP_TYPE_DARK.
     */
    @Test
    public void partialUpdateLeavesTheOtherOptionsAlone() {
        TencentMap map = createMap(1, map("options", map("mapType", 2, "trafficEnabled", true, "compassEnabled", true)));
        callOk(1, "map#update", map("options", map("scaleEnabled", false)));
        callOk(1, "map#update", map());
        assertFalse(map.getUiSettings().scaleViewEnabled);
        assertEquals(TencentMap.MAP_TYPE_DARK, map.mapType);
        assertTrue(map.trafficEnabled && map.getUiSettings().compassEnabled && map.poisEnabled);
        assertEquals(3, map.minZoom);
    }

    /**
     * Every camera#move sends camera#onMoveStarted, camera#onMove and camera#onMoveEnd. With
     * animated false, lastAnimationDuration is -1; with a duration key it is that value; with
     * neither it is 250.
     */
    @Test
    public void cameraMovesByEveryUpdateKindAndReportsTheMove() {
        TencentMap map = createMap(1, map("initialCameraPosition", map("target", list(30.0, 120.0), "zoom", 10.0)));
        callOk(1, "camera#move", map("cameraUpdate", list("newLatLng", list(31.0, 121.0)), "animated", false));
        assertCamera(map, 31.0, 121.0, 10f);
        assertEquals(-1, map.lastAnimationDuration);
        assertEquals(List.of("camera#onMoveStarted", "camera#onMove", "camera#onMoveEnd"), events(1));
        // The last event, onMoveEnd, carries the camera as a nested "position" map whose target is
        // a [lat, lng] array and whose zoom is a double.
        Map<?, ?> position = (Map<?, ?>) ((Map<?, ?>) lastEvent(1).arguments()).get("position");
        assertArrayEquals(new double[]{31.0, 121.0}, (double[]) position.get("target"), 1e-9);
        assertEquals(10.0, position.get("zoom"));

        // newLatLngZoom takes the target and an integer zoom, here 12.
        callOk(1, "camera#move", map("cameraUpdate", list("newLatLngZoom", list(32.0, 122.0), 12), "duration", 500));
        assertCamera(map, 32.0, 122.0, 12f);
        assertEquals(500, map.lastAnimationDuration);
        // zoomIn and zoomOut each step one level: 12 goes to 13, then two zoomOut calls bring 13
        // to 11.
        callOk(1, "camera#move", map("cameraUpdate", list("zoomIn")));
        assertEquals(250, map.lastAnimationDuration);
        assertCamera(map, 32.0, 122.0, 13f);
        callOk(1, "camera#move", map("cameraUpdate", list("zoomOut")));
        callOk(1, "camera#move", map("cameraUpdate", list("zoomOut")));
        assertCamera(map, 32.0, 122.0, 11f);
        callOk(1, "camera#move", map("cameraUpdate", list("zoomTo", 8.0)));
        assertCamera(map, 32.0, 122.0, 8f);
        callOk(1, "camera#move", map("cameraUpdate", list("scrollBy", 100.0, 0.0)));
        // At zoom 8 the world is 256 × 2^8 = 65536 pixels wide, so scrolling 100 px east moves the
        // longitude by 100 / 65536 × 360 ≈ 0.549 degrees, with the latitude unchanged.
        assertCamera(map, 32.0, 122.0 + 100.0 / (256 * 256) * 360, 8f);
        callOk(1, "camera#move", map("cameraUpdate", list("newCameraPosition",
                map("target", list(10.0, 20.0), "zoom", 5.0, "bearing", 45.0, "tilt", 20.0))));
        assertCamera(map, 10.0, 20.0, 5f);
        assertEquals(45f, map.getCameraPosition().bearing, 0f);
        assertEquals(20f, map.getCameraPosition().tilt, 0f);
        // Eight moves so far, each sending three events, give 24.
        assertEquals(8 * 3, events(1).size());

        List<Object> bounds = list(list(30.0, 120.0), list(31.0, 121.0));
        // With no padding, the bounds must fit the whole 320 x 470 view.
        callOk(1, "camera#move", map("cameraUpdate", list("newLatLngBounds", bounds)));
        assertFits(map, 0, 0, 0, 0);
        // Dart's padding [top, left, bottom, right] reaches the SDK as left, right, top, bottom.
        callOk(1, "camera#move", map("cameraUpdate", list("newLatLngBounds", bounds, list(10, 20, 30, 40))));
        // With that padding the fitted box spans x from 20 to 280 and y from 10 to 440.
        assertFits(map, 20, 40, 10, 30);
    }

    /**
     * Each malformed update is tried: null, an empty list, a non-string kind, an unknown kind, a
     * target given as a string, bounds with one corner, and a target with one coordinate. Each
     * answers SUCCESS, leaves the camera at (30, 120, zoom 10) and sends no event.
     */
    @Test
    public void malformedCameraUpdatesAnswerSuccessWithoutMoving() {
        TencentMap map = createMap(1, map("initialCameraPosition", map("target", list(30.0, 120.0), "zoom", 10.0)));
        for (Object update : list(null, list(), list(5), list("flyTo", 1.0), list("newLatLng", "31,121"),
                list("newLatLngBounds", list(list(30.0, 120.0))), list("newCameraPosition", map("target", list(1.0))))) {
            callOk(1, "camera#move", map("cameraUpdate", update));
        }
        assertCamera(map, 30.0, 120.0, 10f);
        assertEquals(List.of(), events(1));
    }

    @Test
    public void queriesAnswerFromTheCameraAndTheViewSize() {
        createMap(1, map("initialCameraPosition", map("target", list(30.0, 120.0), "zoom", 10.0)));
        // The snapshot comes back as PNG bytes, and only the four-byte PNG signature is checked.
        byte[] png = (byte[]) call(1, "map#takeSnapshot", null).value;
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(png, 4));

        // The region's corners come back as [lat, lng] arrays. The target's latitude lies between
        // them, and their mean longitude equals the target's 120.
        Map<?, ?> region = (Map<?, ?>) call(1, "map#getVisibleRegion", null).value;
        double[] sw = (double[]) region.get("southwest");
        double[] ne = (double[]) region.get("northeast");
        assertTrue(sw[0] < 30.0 && 30.0 < ne[0]);
        assertEquals(120.0, (sw[1] + ne[1]) / 2, 1e-9);

        // Robolectric's default screen is 320 x 470 at density 1; the target is at its centre.
        assertEquals(map("x", 160.0, "y", 235.0), call(1, "map#getScreenCoordinate", list(30.0, 120.0)).value);
        assertArrayEquals(new double[]{30.0, 120.0}, (double[]) call(1, "map#getLatLng", map("x", 160.0, "y", 235.0)).value, 1e-9);
        // The north-east corner maps to the view's top-right (320, 0), and the bottom-left point
        // (0, 470) maps back to the south-west corner.
        List<?> points = (List<?>) call(1, "map#getScreenCoordinates", list(list(30.0, 120.0), list(ne[0], ne[1]))).value;
        assertEquals(map("x", 320.0, "y", 0.0), points.get(1));
        List<?> latLngs = (List<?>) call(1, "map#getLatLngs", list(map("x", 0.0, "y", 470.0))).value;
        assertArrayEquals(sw, (double[]) latLngs.get(0), 1e-9);
    }

    /**
     * At density 3, Dart's logical points are three times smaller than the SDK's physical points:
     * logical (100, 50) is physical (300, 150). Every conversion answers in logical units, so the
     * target still lands at logical (160, 235), and converting both ways returns the start.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void screenConversionsRoundTripAtDensityThree() {
        TencentMap map = createMap(1, map("initialCameraPosition", map("target", list(30.0, 120.0), "zoom", 10.0)));
        double[] latLng = (double[]) call(1, "map#getLatLng", map("x", 100.0, "y", 50.0)).value;
        Point physical = map.getProjection().toScreenLocation(new LatLng(latLng[0], latLng[1]));
        assertEquals(new Point(300, 150), physical);
        assertEquals(map("x", 100.0, "y", 50.0), call(1, "map#getScreenCoordinate", list(latLng[0], latLng[1])).value);

        List<?> screen = (List<?>) call(1, "map#getScreenCoordinates", list(list(30.0, 120.0), list(30.1, 120.1))).value;
        assertEquals(map("x", 160.0, "y", 235.0), screen.get(0));
        List<?> back = (List<?>) call(1, "map#getLatLngs", list(screen.get(0), screen.get(1))).value;
        // A trip from lat/lng to screen and back is allowed 1e-3 degrees of error, because the
        // screen points are coarser than the coordinates.
        assertArrayEquals(new double[]{30.1, 120.1}, (double[]) back.get(1), 1e-3);
    }

    /**
     * Map taps, long presses and POI touches each send one event. After touchPoiEnabled is turned
     * off, POI touches send nothing. The location options set at creation enable my-location with
     * type 2. The map has no location until location#update pushes one.
     */
    @Test
    public void tapsAndPoiTouchesReachDartAndLocationUpdatesFeedTheMap() {
        TencentMap map = createMap(1, map("options",
                map("myLocationStyleOptions", map("enabled", true, "myLocationType", 2))));
        map.fireMapClick(new LatLng(1.0, 2.0));
        assertEquals("map#onTap", lastEvent(1).method());
        assertArrayEquals(new double[]{1.0, 2.0}, (double[]) ((Map<?, ?>) lastEvent(1).arguments()).get("position"), 0);
        map.fireMapLongClick(new LatLng(3.0, 4.0));
        assertEquals("map#onLongPress", lastEvent(1).method());
        map.firePoiClick(new MapPoi("poi-1", "Cafe", new LatLng(5.0, 6.0)));
        Map<?, ?> poi = (Map<?, ?>) lastEvent(1).arguments();
        assertEquals("map#onPoiTouched", lastEvent(1).method());
        assertEquals("poi-1", poi.get("id"));
        assertEquals("Cafe", poi.get("name"));
        callOk(1, "map#update", map("options", map("touchPoiEnabled", false)));
        // With POI touches turned off, this click sends nothing, so the count stays at the three
        // events above.
        map.firePoiClick(new MapPoi(null, null, new LatLng(5.0, 6.0)));
        assertEquals(3, events(1).size());

        assertTrue(map.myLocationEnabled);
        assertEquals(2, map.myLocationStyle.getMyLocationType());
        assertNull(map.myLocation);
        // The location's latLng, accuracy and speed come as doubles. The accuracy 12.0 is read
        // back as the float 12.
        callOk(1, "location#update", map("location", map("latLng", list(31.5, 121.5), "accuracy", 12.0, "speed", 3.0)));
        assertEquals(31.5, map.myLocation.getLatitude(), 0);
        assertEquals(121.5, map.myLocation.getLongitude(), 0);
        assertEquals(12f, map.myLocation.getAccuracy(), 0f);
    }

    /**
     * Each check allows 1e-6 degrees of error on the target and 1e-4 on the zoom.
     */
    private static void assertCamera(TencentMap map, double lat, double lng, float zoom) {
        CameraPosition camera = map.getCameraPosition();
        assertEquals(lat, camera.target.latitude, 1e-6);
        assertEquals(lng, camera.target.longitude, 1e-6);
        assertEquals(zoom, camera.zoom, 1e-4f);
    }

    /** The bounds lie inside the 320 x 470 view less the padding and touch it on one axis. */
    private static void assertFits(TencentMap map, int left, int right, int top, int bottom) {
        Point sw = map.getProjection().toScreenLocation(new LatLng(30.0, 120.0));
        Point ne = map.getProjection().toScreenLocation(new LatLng(31.0, 121.0));
        // Each check allows 1 px for rounding. Screen y grows downward, so the top edge is checked
        // against the north-east corner's y and the bottom edge against the south-west corner's y.
        assertTrue(sw.x >= left - 1 && ne.x <= 320 - right + 1 && ne.y >= top - 1 && sw.y <= 470 - bottom + 1);
        // Fitting keeps the bounds' shape, so they touch the padded edges on one axis only, either
        // left and right or top and bottom.
        assertTrue(Math.abs(sw.x - left) <= 1 && Math.abs(ne.x - (320 - right)) <= 1
                || Math.abs(ne.y - top) <= 1 && Math.abs(sw.y - (470 - bottom)) <= 1);
    }
}
