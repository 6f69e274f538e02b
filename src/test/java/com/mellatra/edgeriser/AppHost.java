/*
 * A base for Robolectric tests that launches MainActivity before each test and tears it down
 * after. It resets the static holders before launching. Dart's side is played through the
 * DartMessenger, and Android's service handling through one Services instance. After launch, after
 * each call and after teardown, services.run delivers service intents and idles the main looper.
 */
package com.mellatra.edgeriser;

import android.content.Intent;

import io.flutter.embedding.engine.dart.DartMessenger;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CallReply;
import unnamed.PayCallbackHolder;
import unnamed.WxStateHolder;

/** Launches MainActivity under Robolectric and plays Dart's side and Android's service part. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected DartMessenger dart;
    /**
     * A single instance per test, so the controllers it tracks survive a second launch and are
     * still there in closeApp.
     */
    protected final AppStart.Services services = new AppStart.Services();

    @Before
    public void launchApp() {
        // Static state outlives one test's activity and services.
        MusicService.running = false;
        WalkieForegroundService.active = false;
        WalkieForegroundService.ownerToken = 0L;
        WxStateHolder.api = null;
        WxStateHolder.callback = null;
        PayCallbackHolder.callback = null;
        // A null intent lets Robolectric supply its default launch intent.
        launch(null);
    }

    @After
    public void closeApp() {
        // Walks the latest activity back through its lifecycle in order, then lets the services
        // handle any stop it requested. An activity from an earlier launch is not destroyed here.
        controller.pause().stop().destroy();
        services.run();
    }

    protected void launch(Intent intent) {
        // setup takes the activity through create, start, post-create, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // Assumes the engine's messenger is the test DartMessenger that plays Dart.
        dart = (DartMessenger) activity.getFlutterEngine().dartExecutor.binaryMessenger;
        // Starts any services that the activity launched during setup.
        services.run();
    }

    /** Dart's call; then the services run and the main looper idles. */
    protected CallReply call(String channel, String method, Object arguments) {
        CallReply reply = dart.call(channel, method, arguments);
        services.run();
        return reply;
    }
}
