/*
 * Drives the app by hand from standard input. main runs the single test in-process through
 * JUnitCore, so the Robolectric runner provides the Android environment. run launches
 * MainActivity, makes the speech engine report ready, and then reads command lines. It sends each
 * command to the DartMessenger or to the platform views controller and prints the results. After
 * every line, Services.run starts, stops or destroys services and idles the main looper until
 * nothing is pending.
 */
package com.mellatra.edgeriser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.flutter.embedding.engine.dart.DartMessenger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowTextToSpeech;

import unnamed.FlutterEngine;

/**
 * Starts the app under Robolectric and plays Dart's part from standard input, one line each:
 * {@code call CHANNEL METHOD [JSON]}, {@code listen CHANNEL}, {@code cancel CHANNEL},
 * {@code view TYPE ID [JSON]}, {@code dispose ID}. Replies and every message to Dart are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * One Jackson mapper, reused for every argument parse.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Traces of failures go to standard error first; the exit status is 0 only when the test
        // passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FlutterEngine engine = controller.get().getFlutterEngine();
        DartMessenger dart = (DartMessenger) engine.dartExecutor.binaryMessenger;
        // Echoes every message the app sends to Dart to standard output.
        dart.onMessageToDart = m -> System.out.println("toDart " + m);
        // The device's speech engine has Chinese and reports ready, which Robolectric's never does.
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE);
        // Delivers SUCCESS to the init listener of the most recently created engine.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        Services services = new Services();
        // Runs the services that the activity started during setup before any command is read.
        services.run();
        System.out.println("started MainActivity");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Splits into at most four words, so the JSON in the fourth keeps its spaces; e.g.
            // call a/b m {"x": 1} gives call, a/b, m and {"x": 1}. A blank line gives a single
            // empty word.
            String[] w = line.trim().split("\\s+", 4);
            try {
                switch (w[0]) {
                    case "call" -> {
                        String label = "reply " + w[1] + " " + w[2] + " ";
                        // The callback prints the reply whenever it arrives.
                        var reply = dart.call(w[1], w[2], w.length > 3 ? parse(w[3]) : null,
                                r -> System.out.println(label + r));
                        // Dart awaits the reply: work on other threads gets up to two seconds.
                        for (int i = 0; i < 200 && reply.state == unnamed.CallReply.State.PENDING; i++) {
                            // Up to 200 rounds of 10 ms. Services run each round, so replies
                            // posted to the main looper get delivered.
                            Thread.sleep(10);
                            services.run();
                        }
                        // Reported once as pending; a later reply is still printed by the
                        // callback.
                        if (reply.state == unnamed.CallReply.State.PENDING) System.out.println(label + "pending");
                    }
                    // Listen and cancel pass no arguments and print what the messenger returns.
                    case "listen" -> System.out.println("listen " + w[1] + " " + dart.listen(w[1], null));
                    case "cancel" -> System.out.println("cancel " + w[1] + " " + dart.cancel(w[1]));
                    // Creates a view of type w[1] with id w[2] and prints the class name of its
                    // view.
                    case "view" -> System.out.println("view " + w[2] + " " + engine.platformViewsController
                            .createView(w[1], Integer.parseInt(w[2]), w.length > 3 ? parse(w[3]) : null)
                            .getView().getClass().getName());
                    case "dispose" -> {
                        // A non-numeric id makes parseInt throw, and that is reported as failed
                        // below.
                        engine.platformViewsController.disposeView(Integer.parseInt(w[1]));
                        System.out.println("disposed " + w[1]);
                    }
                    // Blank lines are ignored.
                    case "" -> { }
                    default -> System.out.println("unknown command " + w[0]);
                }
            } catch (RuntimeException e) {
                // Only runtime exceptions are caught, and reading goes on after them. A checked
                // exception, such as Jackson's for malformed JSON, ends the run.
                System.out.println("failed " + e);
            }
            // Runs after every line, including lines that failed.
            services.run();
        }
        // At the end of input, the activity is torn down and the services see any stops it made.
        controller.pause().stop().destroy();
        services.run();
        System.out.println("ended");
    }

    /**
     * JSON as Dart's standard codec hands it over: Integer or Long, Double, ArrayList, HashMap, and
     * byte[] (a Uint8List) for a string "hex:" followed by the bytes in hex.
     */
    public static Object parse(String json) throws Exception {
        return convert(JSON.readTree(json));
    }

    private static Object convert(JsonNode node) {
        if (node.isObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                map.put(e.getKey(), convert(e.getValue()));
            }
            return map;
        }
        if (node.isArray()) {
            ArrayList<Object> list = new ArrayList<>();
            node.forEach(n -> list.add(convert(n)));
            return list;
        }
        // Integers that fit in 32 bits become Integer and larger ones Long, as with Dart's codec;
        // e.g. 5 gives Integer and 5000000000 gives Long.
        if (node.isInt()) return node.intValue();
        if (node.isIntegralNumber()) return node.longValue();
        // Any remaining number becomes a Double.
        if (node.isNumber()) return node.doubleValue();
        if (node.isBoolean()) return node.booleanValue();
        // E.g. "hex:0aff" gives the two bytes 0x0a and 0xff. An odd length or a non-hex digit
        // makes HexFormat throw IllegalArgumentException.
        if (node.isTextual() && node.textValue().startsWith("hex:")) return HexFormat.of().parseHex(node.textValue().substring(4));
        if (node.isTextual()) return node.textValue();
        // JSON null and any other kind of node become null.
        return null;
    }

    /**
     * Android's part for services: delivers each intent that the app started or stopped to its
     * service, creating it first, and destroys a service once it stops itself. Idles the main
     * looper between steps until nothing is left.
     */
    public static final class Services {
        /**
         * Live service controllers keyed by component, in creation order; there is one per
         * component.
         */
        public final Map<ComponentName, ServiceController<? extends Service>> running = new LinkedHashMap<>();
        /**
         * Start ids count up across all services, beginning at 1.
         */
        private int startId;

        public void run() {
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            // A pass handles at most one intent after idling the looper, so work the service posts
            // settles before the next one. The loop ends on the first pass that finds neither a
            // started nor a stopped intent.
            for (boolean busy = true; busy; ) {
                shadowOf(Looper.getMainLooper()).idle();
                busy = false;
                Intent intent;
                if ((intent = app.getNextStartedService()) != null) {
                    busy = true;
                    ServiceController<? extends Service> service = running.get(intent.getComponent());
                    // Only the first start creates the service, so a repeated start reuses the
                    // live one and onCreate runs once per life.
                    if (service == null) {
                        service = build(intent).create();
                        running.put(intent.getComponent(), service);
                    }
                    // Flags 0 and the next start id.
                    service.withIntent(intent).startCommand(0, ++startId);
                    // A service that stopped itself during the command is destroyed at once.
                    if (shadowOf(service.get()).isStoppedBySelf()) destroy(intent.getComponent());
                } else if ((intent = app.getNextStoppedService()) != null) {
                    busy = true;
                    destroy(intent.getComponent());
                }
            }
        }

        public <T extends Service> T get(Class<T> type) {
            ServiceController<? extends Service> c = running.get(new ComponentName(RuntimeEnvironment.getApplication(), type));
            // Null when no instance of that service is live.
            return c == null ? null : type.cast(c.get());
        }

        private void destroy(ComponentName name) {
            ServiceController<? extends Service> service = running.remove(name);
            // Stopping a component with no live service does nothing.
            if (service != null) service.destroy();
        }

        @SuppressWarnings("unchecked")
        private static ServiceController<? extends Service> build(Intent intent) {
            try {
                // Loads the class named by the intent's component and builds the service with that
                // intent.
                return Robolectric.buildService((Class<? extends Service>) Class.forName(intent.getComponent().getClassName()), intent);
            } catch (ClassNotFoundException e) {
                // A class that cannot be loaded is rethrown as a runtime exception.
                throw new IllegalStateException(e);
            }
        }
    }
}
