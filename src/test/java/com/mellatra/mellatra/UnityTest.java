/*
 * Tests the Unity player as MainActivity hosts it. A platform view of type mellatra/unity-view
 * shows the player's frame layout, and the mellatra/unity channel turns Dart calls into messages
 * for the MellatraBridge scene object. UnityBridge passes Unity's messages to Dart on the main
 * thread. The player and the message log outlive a single test, so each test finds the newest
 * player in UnityPlayerForActivityOrService.created and checks only the calls and messages added
 * during it. Disposing the view hides the player: activity pauses still reach it but resumes do
 * not, and a new view resumes it without starting it again.
 */
package com.mellatra.mellatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import com.mellatra.edgeriser.MainActivity;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerForActivityOrService;

import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.plugin.platform.PlatformViewsController;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.CallReply;
import unnamed.PlatformView;

/**
 * The Unity view, its control channel and Unity's messages to Dart, through MainActivity. The
 * player is one per process, so each test looks only at what happens during it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityTest {
    private static final String CHANNEL = "mellatra/unity";
    private ActivityController<MainActivity> controller;
    private DartMessenger dart;
    private PlatformViewsController views;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The engine's Dart-side messenger is used both to call the channel and to read what was
        // sent to Dart.
        dart = controller.get().getFlutterEngine().dartExecutor.binaryMessenger;
        views = controller.get().getFlutterEngine().platformViewsController;
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private static UnityPlayerForActivityOrService player() {
        List<UnityPlayerForActivityOrService> all = UnityPlayerForActivityOrService.created;
        // Players collect in a static list across tests, so the last one is the newest; an empty
        // list would throw here.
        return all.get(all.size() - 1);
    }

    private static List<UnityPlayer.Message> sent() {
        synchronized (UnityPlayer.sentMessages) {
            // The copy is taken while holding the list's lock, so the caller gets a snapshot it
            // can index freely.
            return new ArrayList<>(UnityPlayer.sentMessages);
        }
    }

    private static Map<String, Object> args(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    @Test
    public void viewShowsThePlayerAndHidesItOnDispose() throws ReflectiveOperationException {
        PlatformView view = views.createView("mellatra/unity-view", 1, null);
        UnityPlayerForActivityOrService player = player();
        assertSame(player.getFrameLayout(), view.getView());
        assertTrue(UnityHolder.INSTANCE.isCreated());
        // The player set up its activity's window: no bar was requested, so they show by swipe.
        Window window = player.getWindow();
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                window.getAttributes().layoutInDisplayCutoutMode);
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
                window.getInsetsController().getSystemBarsBehavior());
        // The folding-features wrapper was set up; with no window manager library its list is empty.
        Class<?> folding = Class.forName("com.unity3d.player.UnityFoldingFeaturesWrapper");
        Method instance = folding.getMethod("getInstance"), current = folding.getMethod("currentFoldingFeaturesJson");
        AccessibleObject.setAccessible(new Method[] {instance, current}, true);
        assertEquals("{\"m_FoldingFeatures\":[]}", current.invoke(instance.invoke(null)));
        // onResume is the second-to-last call, so one more call reaches the player after it during
        // setup and view creation.
        assertEquals("onResume", player.calls.get(player.calls.size() - 2));

        controller.pause().resume();
        List<String> calls = player.calls.subList(player.calls.size() - 2, player.calls.size());
        // While the view is shown, an activity pause and resume reach the player as onPause then
        // onResume.
        assertEquals(List.of("onPause", "onResume"), calls);

        views.disposeView(1);
        // Disposing the view pauses the player.
        assertEquals("onPause", player.calls.get(player.calls.size() - 1));
        int before = player.calls.size();
        controller.pause().resume();
        // Hidden: the pause still reaches the player, the resume does not.
        assertEquals(List.of("onPause"), player.calls.subList(before, player.calls.size()));
    }

    @Test
    public void hideThenShowResumesWithoutASecondStart() {
        views.createView("mellatra/unity-view", 1, null);
        UnityPlayerForActivityOrService player = player();
        // The count is taken before the dispose, so only the calls from hiding and showing again
        // are checked.
        int before = player.calls.size();
        views.disposeView(1);
        views.createView("mellatra/unity-view", 2, null);
        List<String> calls = player.calls.subList(before, player.calls.size());
        assertFalse(calls.contains("onStart"));
        // The first two calls are the dispose's onPause and the new view's onResume, with no
        // onStart among them.
        assertEquals(List.of("onPause", "onResume"), calls.subList(0, 2));
    }

    @Test
    public void controlChannelSendsToTheSceneBridge() {
        views.createView("mellatra/unity-view", 1, null);
        // Messages from earlier tests stay in the global log, so only entries past this count are
        // compared.
        int before = sent().size();
        // The double 1.5 under "value" is sent as the string "1.5".
        CallReply reply = dart.call(CHANNEL, "setSpeed", args("value", 1.5));
        dart.call(CHANNEL, "loadClip", "{\"frames\":[1]}");
        // A seek without a "value" key sends an empty string.
        dart.call(CHANNEL, "seek", args("other", 3));
        assertEquals(CallReply.State.SUCCESS, reply.state);
        // Each channel method is sent as the bridge method of the same name with its first letter
        // capitalised, such as setSpeed to SetSpeed.
        assertEquals(List.of(
                new UnityPlayer.Message("MellatraBridge", "SetSpeed", "1.5"),
                new UnityPlayer.Message("MellatraBridge", "LoadClip", "{\"frames\":[1]}"),
                new UnityPlayer.Message("MellatraBridge", "Seek", "")),
                sent().subList(before, sent().size()));
        // A method with no mapping answers not implemented and sends nothing.
        assertEquals(CallReply.State.NOT_IMPLEMENTED, dart.call(CHANNEL, "fly", null).state);
    }

    @Test
    public void unityMessagesReachDartOnTheMainThread() throws InterruptedException {
        Thread unity = new Thread(() -> UnityBridge.onUnityMessage("clipLoaded"));
        unity.start();
        // After the join the Unity-side call has returned, yet nothing has reached Dart until the
        // main looper runs.
        unity.join();
        assertTrue(dart.sentTo(CHANNEL).isEmpty());
        // Idling the main looper runs the delivery that was posted to it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(new DartMessenger.Message(CHANNEL, "onUnityMessage", "clipLoaded")),
                dart.sentTo(CHANNEL));
    }

    @Test
    public void onlyReadyOneMarksTheSceneReady() {
        UnityBridge.onUnityMessage("ready:0");
        UnityBridge.onUnityMessage("ready:1 ");
        // Only the exact string "ready:1" counts: "ready:0", a trailing space and upper case are
        // all rejected.
        UnityBridge.onUnityMessage("READY:1");
        // No other test marks the scene ready, and only a new player clears the mark.
        assertEquals(Boolean.FALSE, dart.call(CHANNEL, "isReady", null).value);
        UnityBridge.onUnityMessage("ready:1");
        assertEquals(Boolean.TRUE, dart.call(CHANNEL, "isReady", null).value);
    }

    /** Its own sandbox (a distinct configuration), so no test before it has made a player. */
    @Test
    @Config(instrumentedPackages = "com.mellatra.mellatra")
    public void messagesBeforeThePlayerExistsAreDropped() {
        // In a fresh sandbox no player has been created yet.
        assertFalse(UnityHolder.INSTANCE.isCreated());
        CallReply reply = dart.call(CHANNEL, "play", null);
        assertEquals(CallReply.State.SUCCESS, reply.state);
        // The call still succeeds, but nothing is sent while there is no player.
        assertEquals(Collections.emptyList(), sent());
        views.createView("mellatra/unity-view", 1, null);
        dart.call(CHANNEL, "play", null);
        // Only the play sent after the view exists is in the log, so the earlier one was dropped,
        // not held back and sent later.
        assertEquals(List.of(new UnityPlayer.Message("MellatraBridge", "Play", "")), sent());
    }
}
