/*
 * Gives every test a started FlutterActivity whose engine has the plugin attached, then plays
 * Dart's part on the per-view map channels. startHost runs before each test, so activity, engine
 * and dart are fresh for every test. Create a view with createMap before using call, callOk,
 * events or lastEvent with its id, because each of those addresses the channel named after that
 * id. events and lastEvent read back what native code has sent on that channel so far, in send
 * order.
 */
package com.tencent.map.flutter_tencent_map;

import static org.junit.Assert.assertEquals;

import com.tencent.tencentmap.mapsdk.maps.BaseMapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartMessenger;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import unnamed.CallReply;
import unnamed.FlutterEngine;

/** The app's host with the plugin attached by the engine, and Dart's side of the map channels. */
abstract class MapTestSupport {
    static final String VIEW_TYPE = "com.tencent.map/tencent_map";

    ActivityController<FlutterActivity> activity;
    FlutterEngine engine;
    DartMessenger dart;

    @Before
    public void startHost() {
        // setup() takes the activity through create, start and resume, so its Flutter engine
        // exists before getFlutterEngine is read.
        activity = Robolectric.buildActivity(FlutterActivity.class).setup();
        engine = activity.get().getFlutterEngine();
        dart = (DartMessenger) engine.dartExecutor.binaryMessenger;
    }

    /** Creates the platform view as Dart does and returns the SDK stand-in's map behind it. */
    TencentMap createMap(int id, HashMap<String, Object> params) {
        return ((BaseMapView) engine.platformViewsController.createView(VIEW_TYPE, id, params).getView()).getMap();
    }

    CallReply call(int id, String method, Object args) {
        // The channel name is the view type plus "_" and the view id; for example, id 1 gives
        // "com.tencent.map/tencent_map_1".
        return dart.call("com.tencent.map/tencent_map_" + id, method, args);
    }

    void callOk(int id, String method, Object args) {
        assertEquals(CallReply.State.SUCCESS, call(id, method, args).state);
    }

    /** The methods native code has sent to Dart on a view's channel, in order. */
    List<String> events(int id) {
        List<String> out = new ArrayList<>();
        for (DartMessenger.Message m : dart.sentTo("com.tencent.map/tencent_map_" + id)) out.add(m.method());
        return out;
    }

    DartMessenger.Message lastEvent(int id) {
        List<DartMessenger.Message> sent = dart.sentTo("com.tencent.map/tencent_map_" + id);
        // On a channel with nothing sent yet, the size is 0 and get(-1) throws
        // IndexOutOfBoundsException.
        return sent.get(sent.size() - 1);
    }

    static HashMap<String, Object> map(Object... keysAndValues) {
        HashMap<String, Object> m = new HashMap<>();
        // Arguments are read in key, value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException at the last key, a repeated key keeps its later value,
        // and no arguments give an empty map.
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static ArrayList<Object> list(Object... items) {
        // The copy into an ArrayList makes the result growable, which the fixed-size list from
        // Arrays.asList is not.
        return new ArrayList<>(Arrays.asList(items));
    }
}
