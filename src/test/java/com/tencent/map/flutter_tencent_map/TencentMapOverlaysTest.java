/*
 * Drives the marker and shape overlays of one map view through the markers#, polygons#, circles#,
 * arcs# and polylines# calls. It then checks the SDK objects held in TencentMap's markers and
 * shapes lists, and the events sent to Dart when the map fires clicks, drags and collisions. Each
 * update call carries ...ToAdd, ...ToChange and ...IdsToRemove lists keyed by the overlay's id.
 * Most changes edit the existing SDK object in place; the marker tests show which marker changes
 * swap in a new object, and that events still carry the Dart id afterwards.
 */
package com.tencent.map.flutter_tencent_map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Arc;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionRelation;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Markers, polygons, circles, arcs and polylines, from Dart's side. */
@RunWith(RobolectricTestRunner.class)
public class TencentMapOverlaysTest extends MapTestSupport {

    @Test
    public void markersAreAddedChangedRemovedAndReportTheirEvents() {
        TencentMap map = createMap(1, map());
        // Drains the main looper after the view is created and before the first update.
        shadowOf(Looper.getMainLooper()).idle();
        // Marker "a" sets every option checked below: alpha 0.5 reaches the marker as the float
        // 0.5, and scale [2.0, 2.0] as scaleX 2. Marker "b" carries only its id and position.
        callOk(1, "markers#update", map("markersToAdd", list(
                map("markerId", "a", "position", list(30.0, 120.0), "infoWindow", map("title", "A"), "alpha", 0.5,
                        "draggable", true, "scale", list(2.0, 2.0)),
                map("markerId", "b", "position", list(31.0, 121.0)))));
        assertEquals(2, map.markers.size());
        Marker a = map.markers.get(0);
        assertEquals("A", a.getTitle());
        assertEquals(0.5f, a.getAlpha(), 0f);
        assertEquals(2f, a.getScaleX(), 0f);

        // A change that carries only infoWindow keeps the same Marker, updates its title and
        // leaves its position at latitude 30.0.
        callOk(1, "markers#update", map("markersToChange", list(map("markerId", "a", "infoWindow", map("title", "A2")))));
        assertSame(a, map.markers.get(0));
        assertEquals("A2", a.getTitle());
        assertEquals(30.0, a.getPosition().latitude, 0);
        callOk(1, "markers#showInfoWindow", map("markerId", "a"));
        assertTrue(a.isInfoWindowShown());
        callOk(1, "markers#hideInfoWindow", map("markerId", "a"));
        assertFalse(a.isInfoWindowShown());

        // Taking the count first lets the next assertion see only the events that the fires below
        // produce.
        int before = events(1).size();
        // A marker tap also shows the info window, besides sending marker#onTap.
        map.fireMarkerClick(a);
        assertTrue(a.isInfoWindowShown());
        map.fireInfoWindowClick(a);
        // One fireMarkerDrag gives three events, drag start, drag and drag end. The last carries
        // markerId "a" and the new position as the array [29.0, 119.0].
        map.fireMarkerDrag(a, new LatLng(29.0, 119.0));
        // The collision event is not sent right away: lastEvent still reads the drag end until the
        // main looper idles below.
        map.fireCollision(a, true);
        assertEquals(List.of("marker#onTap", "infoWindow#onTap", "marker#onDragStart", "marker#onDrag", "marker#onDragEnd"),
                events(1).subList(before, events(1).size()));
        assertEquals("a", ((Map<?, ?>) lastEvent(1).arguments()).get("markerId"));
        assertArrayEquals(new double[]{29.0, 119.0}, (double[]) ((Map<?, ?>) lastEvent(1).arguments()).get("position"), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("marker#onCollisionStatus", lastEvent(1).method());
        assertEquals(map("markerId", "a", "isHidden", true), lastEvent(1).arguments());

        // Removing "b" leaves only "a". markers#clear has no handler and answers NOT_IMPLEMENTED.
        callOk(1, "markers#update", map("markerIdsToRemove", list("b")));
        assertEquals(List.of(a), map.markers);
        assertEquals(unnamed.CallReply.State.NOT_IMPLEMENTED, call(1, "markers#clear", null).state);
    }

    /**
     * A change to clockwise, collisionTypes or collisionRelation replaces the Marker with a new
     * object, and a shown info window is shown again on the replacement. Taps on a replaced marker
     * send nothing, and ids that are not on the map are ignored without failing the call.
     */
    @Test
    public void markerRebuildsOnClockwiseOrCollisionChangeKeepingItsInfoWindow() {
        TencentMap map = createMap(1, map());
        callOk(1, "markers#update", map("markersToAdd", list(map("markerId", "a", "position", list(30.0, 120.0),
                "infoWindow", map("title", "A"), "collisionTypes", list(1)))));
        Marker first = map.markers.get(0);
        callOk(1, "markers#showInfoWindow", map("markerId", "a"));

        callOk(1, "markers#update", map("markersToChange", list(map("markerId", "a", "position", list(30.0, 120.0),
                "clockwise", false, "collisionTypes", list(1)))));
        Marker second = map.markers.get(0);
        assertEquals(1, map.markers.size());
        assertNotSame(first, second);
        assertFalse(second.isClockwise());
        assertTrue(second.isInfoWindowShown());
        // first has been replaced, so only the tap on second sends marker#onTap, still with the
        // Dart id "a".
        map.fireMarkerClick(first);
        map.fireMarkerClick(second);
        assertEquals(List.of("marker#onTap"), events(1));
        assertEquals("a", ((Map<?, ?>) lastEvent(1).arguments()).get("markerId"));

        // Changing collisionTypes from [1] to [2] rebuilds the marker again; 2 arrives as the
        // single item MarkerCollisionItem.POI.
        callOk(1, "markers#update", map("markersToChange", list(map("markerId", "a", "collisionTypes", list(2)))));
        Marker third = map.markers.get(0);
        assertNotSame(second, third);
        assertArrayEquals(new MarkerCollisionItem[]{MarkerCollisionItem.POI}, third.getCollisions());
        // collisionRelation 1 arrives as MarkerCollisionRelation.TOGETHER and rebuilds the marker
        // once more, keeping the info window shown.
        callOk(1, "markers#update", map("markersToChange", list(map("markerId", "a", "collisionRelation", 1))));
        Marker fourth = map.markers.get(0);
        assertNotSame(third, fourth);
        assertEquals(MarkerCollisionRelation.TOGETHER, fourth.getCollisionRelation());
        assertTrue(fourth.isInfoWindowShown());

        // Here the Marker stays the same object and only its title is changed in place.
        callOk(1, "markers#update", map("markersToChange", list(map("markerId", "a", "clockwise", true,
                "collisionRelation", 1, "infoWindow", map("title", "same marker")))));
        assertSame(fourth, map.markers.get(0));
        assertEquals("same marker", fourth.getTitle());

        // The unknown id "zzz" in a change, a removal and showInfoWindow is skipped: every call
        // still answers SUCCESS and the marker list is unchanged.
        callOk(1, "markers#update", map("markersToChange", list(map("markerId", "zzz", "clockwise", false)),
                "markerIdsToRemove", list("zzz")));
        callOk(1, "markers#showInfoWindow", map("markerId", "zzz"));
        assertEquals(List.of(fourth), map.markers);
    }

    /**
     * The four shape kinds go into map.shapes in the order they are added. Changes edit the same
     * objects in place, removals empty the list, and a removed polygon no longer reports taps.
     */
    @Test
    public void shapesAreAddedChangedRemovedAndPolygonAndPolylineTapsReachDart() {
        TencentMap map = createMap(1, map());
        // The long 0xFF00FF00L arrives as the int with the same 32 bits, which the int literal in
        // the assertion below matches.
        callOk(1, "polygons#update", map("polygonsToAdd", list(map("polygonId", "p",
                "points", list(list(0.0, 0.0), list(0.0, 1.0), list(1.0, 1.0)), "fillColor", 0xFF00FF00L, "strokeWidth", 2))));
        callOk(1, "circles#update", map("circlesToAdd", list(map("circleId", "c", "center", list(1.0, 2.0), "radius", 100.0))));
        // The arc's middle point (1.0, 1.0) becomes its pass point, as the latitude check below
        // shows.
        callOk(1, "arcs#update", map("arcsToAdd", list(map("arcId", "r",
                "points", list(list(0.0, 0.0), list(1.0, 1.0), list(2.0, 0.0)), "color", 0xFFFF0000L))));
        callOk(1, "polylines#update", map("polylinesToAdd", list(map("polylineId", "l",
                "points", list(list(0.0, 0.0), list(1.0, 1.0)), "width", 4, "zIndex", 3))));
        // The indices follow the order of the calls: polygon, circle, arc, polyline.
        Polygon polygon = (Polygon) map.shapes.get(0);
        Circle circle = (Circle) map.shapes.get(1);
        Arc arc = (Arc) map.shapes.get(2);
        Polyline polyline = (Polyline) map.shapes.get(3);
        assertEquals(3, polygon.getPoints().size());
        assertEquals(0xFF00FF00, polygon.getFillColor());
        assertEquals(100.0, circle.getRadius(), 0);
        assertEquals(1.0, arc.getPassPoint().latitude, 0);
        assertEquals(4f, polyline.getWidth(), 0f);
        assertEquals(3, polyline.getZIndex());

        // A change that carries only fillColor keeps the polygon's three points, as checked below.
        callOk(1, "polygons#update", map("polygonsToChange", list(map("polygonId", "p", "fillColor", 0x8000FF00L))));
        callOk(1, "circles#update", map("circlesToChange", list(map("circleId", "c", "radius", 250.0))));
        callOk(1, "arcs#update", map("arcsToChange", list(map("arcId", "r", "visible", false))));
        callOk(1, "polylines#update", map("polylinesToChange", list(map("polylineId", "l", "color", 0xFF0000FFL))));
        assertEquals(0x8000FF00, polygon.getFillColor());
        assertEquals(3, polygon.getPoints().size());
        assertEquals(250.0, circle.getRadius(), 0);
        assertFalse(arc.isVisible());
        assertEquals(0xFF0000FF, polyline.getColor());

        map.firePolygonClick(polygon, new LatLng(0.5, 0.5));
        assertEquals("polygon#onTap", lastEvent(1).method());
        assertEquals(map("polygonId", "p"), lastEvent(1).arguments());
        map.firePolylineClick(polyline, new LatLng(0.5, 0.5));
        assertEquals("polyline#onTap", lastEvent(1).method());
        assertEquals(map("polylineId", "l"), lastEvent(1).arguments());

        callOk(1, "polygons#update", map("polygonIdsToRemove", list("p")));
        callOk(1, "circles#update", map("circleIdsToRemove", list("c")));
        callOk(1, "arcs#update", map("arcIdsToRemove", list("r")));
        // "unknown" in the removal list is skipped while "l" is removed, and the call still
        // succeeds.
        callOk(1, "polylines#update", map("polylineIdsToRemove", list("l", "unknown")));
        assertEquals(List.of(), map.shapes);
        int sent = events(1).size();
        // Once removed, the polygon's tap reaches nothing, so the event count stays the same.
        map.firePolygonClick(polygon, new LatLng(0.5, 0.5));
        assertEquals(sent, events(1).size());
    }
}
