/*
 * Hosts the Flutter UI and wires its platform channels: configureFlutterEngine registers a
 * platform view factory, two channel registrars, a speech engine and a set of method and event
 * channels, most of them handled by MainCallHandler instances that hold this activity. Each
 * instance takes a fresh value from a shared counter and uses it as its owner token for the walkie
 * session. It claims the PlaybackStateDispatcher token and listeners under the dispatcher lock,
 * and in onDestroy it releases them and stops the service only if it is still the owner. A pending
 * boolean reply is guarded by a generation number that onDestroy raises, so results that arrive
 * later are ignored. Lifecycle callbacks are forwarded to UnityHolder.INSTANCE after the
 * framework's own handling.
 */
package com.mellatra.edgeriser;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.mellatra.mellatra.UnityHolder;

import io.flutter.embedding.android.FlutterActivity;

import java.util.Objects;

import unnamed.CallReply;
import unnamed.EventChannel;
import unnamed.FlutterEngine;
import unnamed.MainCallHandler;
import unnamed.MethodChannel;
import unnamed.PlaybackListener;
import unnamed.PlaybackStateDispatcher;
import unnamed.TtsCallHandler;
import unnamed.TtsHolder;
import unnamed.TtsInitListener;
import unnamed.UiHub;
import unnamed.UnityChannelRegistrar;
import unnamed.UnityViewFactory;
import unnamed.VideoExportChannelRegistrar;
import unnamed.VisualizerStreamHandler;
import unnamed.WalkieSessionListener;
import unnamed.WorkerFactory;

public final class MainActivity extends FlutterActivity {
        public static final int REQUEST_CODE = 0;
        public MethodChannel visualizerChannel;
        public MethodChannel walkieCaptureChannel;
        /**
         * Raised in onDestroy; completePendingResult only answers a reply whose request generation
         * equals the current value.
         */
        public long generation;
        /**
         * At most one reply is held; each path that answers it also sets this field to null, so it
         * is answered at most once through these paths.
         */
        public CallReply pendingResult;
        /**
         * Holds the string form of the data URI from the latest onNewIntent that carried one.
         */
        public String pendingLink;
        public TtsHolder ttsHolder;
        /**
         * Taken from the shared counter when the activity is constructed; this is the owner token
         * sent to the walkie service and stored in PlaybackStateDispatcher.
         */
        public final long instanceId = PlaybackStateDispatcher.counter.incrementAndGet();
        /**
         * Bound to the main looper; onDestroy removes every callback and message still queued on
         * it.
         */
        public final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public final void configureFlutterEngine(FlutterEngine flutterEngine) {
                super.configureFlutterEngine(flutterEngine);
                flutterEngine.platformViewsController.registry.registerViewFactory("mellatra/unity-view",
                                new UnityViewFactory(this));
                new UnityChannelRegistrar(Objects.requireNonNull(flutterEngine.dartExecutor.binaryMessenger));
                new VideoExportChannelRegistrar(Objects.requireNonNull(flutterEngine.dartExecutor.binaryMessenger));
                // The holder is kept in a field because onDestroy shuts down the engine created
                // here, and the init listener receives the same holder.
                TtsHolder ttsHolder = this.ttsHolder = new TtsHolder();
                // TextToSpeech is built with the application context rather than the activity, and
                // it reports the result of its setup through the listener.
                ttsHolder.textToSpeech = new TextToSpeech(getApplicationContext(), new TtsInitListener(ttsHolder));
                new MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "mellatra/tts")
                                .setMethodCallHandler(new TtsCallHandler(ttsHolder, 29));
                new MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "edgeriser/links")
                                .setMethodCallHandler(new MainCallHandler(this, 0));
                new MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "mellatra/wxlogin")
                                .setMethodCallHandler(new MainCallHandler(this, 1));
                new MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "mellatra/wxpay")
                                .setMethodCallHandler(new MainCallHandler(this, 2));
                new EventChannel(flutterEngine.dartExecutor.binaryMessenger,
                                "edgeriser/visualizer_events")
                                .setStreamHandler(new VisualizerStreamHandler(21, false));
                MethodChannel visualizerChannel = new MethodChannel(
                                flutterEngine.dartExecutor.binaryMessenger, "edgeriser/visualizer");
                this.visualizerChannel = visualizerChannel;
                // Published to the static UiHub before the visualizer handler is attached;
                // onDestroy sets it back to null.
                UiHub.workerFactory = new WorkerFactory(this, 11);
                visualizerChannel.setMethodCallHandler(new MainCallHandler(this, 3));
                MethodChannel captureChannel = new MethodChannel(
                                flutterEngine.dartExecutor.binaryMessenger,
                                "edgeriser/walkie_capture");
                this.walkieCaptureChannel = captureChannel;
                // A walkie session left over from another activity instance is stopped.
                long ownerToken = WalkieForegroundService.ownerToken;
                // The stop intent carries the old owner's token, so it passes the service's owner
                // check. An inactive service or a zero token skips it. For example, if an earlier
                // activity with id 3 left the service active and this one has id 4, a stop for
                // token 3 is sent. If that service is destroyed after the handoff below, it finds
                // a different dispatcher owner and tells no listener.
                if (WalkieForegroundService.active && ownerToken != 0L
                                && ownerToken != this.instanceId) {
                        stopWalkieService(ownerToken);
                }
                PlaybackListener startListener = new PlaybackListener(this, 0);
                WalkieSessionListener endListener = new WalkieSessionListener(this, 5);
                // The token and both listeners are swapped under the dispatcher lock, and
                // WalkieForegroundService.onDestroy reads them under the same lock, so it never
                // sees one owner's token paired with another owner's listeners.
                synchronized (PlaybackStateDispatcher.INSTANCE) {
                        PlaybackStateDispatcher.ownerToken = this.instanceId;
                        PlaybackStateDispatcher.startListener = startListener;
                        PlaybackStateDispatcher.endListener = endListener;
                }
                captureChannel.setMethodCallHandler(new MainCallHandler(this, 4));
                new MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "edgeriser/system")
                                .setMethodCallHandler(new MainCallHandler(this, 5));
        }

        @Override
        public final void onConfigurationChanged(Configuration configuration) {
                // getClass() throws NullPointerException for a null argument before super is
                // reached.
                configuration.getClass();
                super.onConfigurationChanged(configuration);
                UnityHolder.INSTANCE.onConfigurationChanged(configuration);
        }

        @Override
        public final void onDestroy() {
                // The static UiHub slots are cleared so that they no longer refer to objects tied
                // to this instance.
                UiHub.eventSink = null;
                UiHub.workerFactory = null;
                UiHub.callback = null;
                this.visualizerChannel = null;
                // Raising the generation makes any request captured earlier fail the check in
                // completePendingResult.
                this.generation++;
                CallReply p = this.pendingResult;
                // A reply still waiting is answered with false, and any exception thrown while
                // completing it is ignored.
                if (p != null) {
                        try {
                                p.complete(false);
                        } catch (Exception ignored) {
                        }
                }
                this.pendingResult = null;
                // Only the activity that still owns the walkie session stops it.
                boolean ownsSession = false;
                synchronized (PlaybackStateDispatcher.INSTANCE) {
                        if (PlaybackStateDispatcher.ownerToken == this.instanceId) {
                                PlaybackStateDispatcher.ownerToken = 0L;
                                PlaybackStateDispatcher.startListener = null;
                                PlaybackStateDispatcher.endListener = null;
                                ownsSession = true;
                        }
                }
                // The service is stopped outside the lock, using this instance's token so that the
                // service's owner check passes.
                if (ownsSession)
                        stopWalkieService(this.instanceId);
                this.walkieCaptureChannel = null;
                // The speech engine's service connection is released with this instance.
                this.ttsHolder.textToSpeech.shutdown();
                // Passing null removes every pending callback and message on this handler.
                mainHandler.removeCallbacksAndMessages(null);
                super.onDestroy();
        }

        @Override
        public final void onNewIntent(Intent intent) {
                // getClass() rejects a null intent with NullPointerException before super runs.
                intent.getClass();
                super.onNewIntent(intent);
                Uri data = intent.getData();
                // An intent without data leaves the previously stored link unchanged.
                if (data != null)
                        this.pendingLink = data.toString();
        }

        /**
         * This callback and the ones below each run the framework's handling first and then
         * forward the same call, with its argument, to UnityHolder.INSTANCE.
         */
        @Override
        public final void onPause() {
                super.onPause();
                UnityHolder.INSTANCE.onPause();
        }

        @Override
        public final void onResume() {
                super.onResume();
                UnityHolder.INSTANCE.onResume();
        }

        @Override
        public final void onStart() {
                super.onStart();
                UnityHolder.INSTANCE.onStart();
        }

        @Override
        public final void onStop() {
                super.onStop();
                UnityHolder.INSTANCE.onStop();
        }

        @Override
        public final void onTrimMemory(int level) {
                super.onTrimMemory(level);
                UnityHolder.INSTANCE.onTrimMemory(level);
        }

        @Override
        public final void onWindowFocusChanged(boolean hasFocus) {
                super.onWindowFocusChanged(hasFocus);
                UnityHolder.INSTANCE.onWindowFocusChanged(hasFocus);
        }

        /**
         * The caller passes the generation it saw when the request was made. For example, a
         * request made at generation 2 whose result arrives after onDestroy raised the value to 3
         * is ignored. On a match the field is cleared before completing, so a second call finds
         * null and does nothing.
         */
        public final void completePendingResult(long requestGeneration, boolean granted) {
                // Results from an earlier generation are dropped.
                if (requestGeneration == this.generation) {
                        CallReply p = this.pendingResult;
                        if (p != null) {
                                this.pendingResult = null;
                                try {
                                        p.complete(granted);
                                } catch (Exception ignored) {
                                }
                        }
                }
        }

        /**
         * Opens this app's details screen in the system settings as a new task. It returns false
         * if building or starting the intent throws, for example when no activity handles it, and
         * true otherwise.
         */
        public final boolean openAppSettings() {
                try {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        return true;
                } catch (Exception e) {
                        return false;
                }
        }

        /**
         * Sends WALKIE_STOP with the given token through startService; the service ignores the
         * request unless the token matches its current owner or it has no owner. If startService
         * throws, the service is stopped outright instead, which bypasses that check.
         */
        public final void stopWalkieService(long ownerToken) {
                Intent intent = new Intent(this, WalkieForegroundService.class)
                                .setAction("com.mellatra.edgeriser.WALKIE_STOP")
                                .putExtra("walkie_owner_token", ownerToken);
                try {
                        startService(intent);
                } catch (Exception e) {
                        stopService(new Intent(this, WalkieForegroundService.class));
                }
        }

}
