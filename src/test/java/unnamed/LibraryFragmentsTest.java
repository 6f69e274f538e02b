/*
 * Builds a mixed set of library pieces directly and checks what each one records or returns. The
 * pieces are a field encoder writing into a context, encoders that refuse plain values, a backend
 * cache, a payload stored in an intent, and a delegate that narrows a shared limit. Two more are
 * an audio player's prepared handler and a network callback. Collaborators are replaced by lambdas
 * or small subclasses that only record their inputs, so the assertions read those records. The
 * network test allows the request and the unregistration to happen off the test thread, and it
 * polls for them with a deadline.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import io.flutter.embedding.engine.dart.DartMessenger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {

    @Test
    public void modelInfoEncoderWritesEachFieldUnderItsTag() throws Exception {
        Map<FieldDescriptor, Object> written = new LinkedHashMap<>();
        // The context is written::put, so each field the encoder writes lands in the map in write
        // order.
        ModelInfoEncoder.INSTANCE.encode(new ModelInfo("TRANSLATE", true), (EncoderContext) written::put);

        List<String> names = new ArrayList<>();
        for (FieldDescriptor field : written.keySet()) names.add(field.name);
        // Three fields are written in this order, and modelName is written even though the model
        // has no name.
        assertEquals(List.of("modelType", "isDownloaded", "modelName"), names);
        assertEquals(List.of("TRANSLATE", true), new ArrayList<>(written.values()).subList(0, 2));
        // The name is written as null rather than skipped, because the model was built without
        // one.
        assertNull(written.get(ModelInfoEncoder.MODEL_NAME_KEY));
        CodecEntry tag = (CodecEntry) ModelInfoEncoder.IS_DOWNLOADED_KEY.getProperty(ComponentType.class);
        // isDownloaded carries a ComponentType property whose tag is 2; it has no Status property.
        assertEquals(2, tag.tag);
        assertNull(ModelInfoEncoder.IS_DOWNLOADED_KEY.getProperty(Status.class));
    }

    @Test
    public void registryEncodersLoadAndRefuseEveryValue() {
        Encoder[] encoders = {BuiltinEncoder.INSTANCE, DefaultEncoderRegistry.INSTANCE, LegacyEncoderRegistry.INSTANCE,
                SmallEncoderRegistry.INSTANCE, TinyEncoderRegistry.INSTANCE, ThrowingEncoder.INSTANCE, UnsupportedEncoder.INSTANCE};
        for (Encoder encoder : encoders) {
            // Every encoder here throws when given a plain string and a null context.
            assertThrows(RuntimeException.class, () -> encoder.encode("value", null));
        }
        ObjectEncoder[] objectEncoders = {SessionEncoder.INSTANCE, TransferStateEncoder.INSTANCE, ModelConfigEncoder.INSTANCE,
                ModelDetailEncoder.INSTANCE, ModelListEncoder.INSTANCE};
        for (ObjectEncoder encoder : objectEncoders) {
            // Object encoders refuse with IllegalArgumentException specifically.
            assertThrows(IllegalArgumentException.class, () -> encoder.encode("value", null));
        }
        MessageEncoder[] messageEncoders = {ProtoEncodingConfig.INSTANCE, ProtoEncodingConfigV2.INSTANCE,
                ProtoEncodingRegistry.INSTANCE, ProtoEncodingRegistryV2.INSTANCE};
        for (MessageEncoder encoder : messageEncoders) {
            assertThrows(RuntimeException.class, () -> encoder.encode("value", null));
        }
        assertThrows(RuntimeException.class, () -> EventSchemaEncoder2.INSTANCE.encode("value", null));
        assertThrows(RuntimeException.class, () -> EventSchemaEncoder5.INSTANCE.encode("value", null));
    }

    @Test
    public void backendCacheCreatesEachKnownBackendOnceAndDoesNotCacheUnknownNames() {
        Application app = RuntimeEnvironment.getApplication();
        WallClock wallClock = new WallClock() {};
        WallClock monotonicClock = new WallClock() {};
        TransportBackendCache cache = new TransportBackendCache(app, new ContextConfig(app, wallClock, monotonicClock));

        BackendClient cct = cache.getBackend("cct");
        // A second lookup of a known name returns the same instance, so the backend is built only
        // once.
        assertSame(cct, cache.getBackend("cct"));
        assertNull(cache.getBackend("unknown"));
        // An unknown name gives null and leaves no entry in the cache.
        assertFalse(cache.backendCache.containsKey("unknown"));
    }

    @Test
    public void pendingIntentPayloadIsTakenOnlyOnce() {
        IntentPayload payload = new IntentPayload() {};
        Intent intent = new Intent();
        PendingIntents.putIntoIntent(payload, intent);

        assertSame(payload, PendingIntents.takeFromIntent(intent));
        // Taking the payload removes it, so a second take from the same intent gives null.
        assertNull(PendingIntents.takeFromIntent(intent));
        assertNull(PendingIntents.takeFromIntent(new Intent()));
    }

    record Level(int value) implements Limit {
        @Override
        public int compareTo(Object other) {
            // Comparison goes by the wrapped number; comparing with anything other than a Level
            // throws ClassCastException.
            return Integer.compare(value, ((Level) other).value);
        }
    }

    @Test
    public void limitedDelegateNarrowsOnlyWhileDelegating() {
        LimitedDelegate delegate = new LimitedDelegate();
        Level high = new Level(5);
        Level low = new Level(2);
        delegate.limit = high;
        List<Limit> seen = new ArrayList<>();
        // The delegate records the limit that is in force at the moment it is called.
        delegate.delegate = (scope, item) -> seen.add(delegate.limit);

        // Candidate limits 2, none, then 9 are tried against a current limit of 5. Only 2 is
        // lower, so the delegate sees 2, 5 and 5.
        delegate.handle(null, () -> low);
        delegate.handle(null, () -> null);
        delegate.handle(null, () -> new Level(9));

        assertEquals(List.of(low, high, high), seen);
        // The limit is restored after each call; otherwise the second and third records would show
        // 2.
        assertSame(high, delegate.limit);
    }

    static class FakePlayer extends ManagedMediaPlayer {
        final Integer duration;
        boolean playing;
        /**
         * -1 marks that seekTo was never called.
         */
        int seekedTo = -1;

        FakePlayer(Integer duration) {
            super(null);
            this.duration = duration;
        }

        @Override public Integer getDuration() { return duration; }
        @Override public boolean isPlaying() { return playing; }
        @Override public void seekTo(int position) { seekedTo = position; }
        @Override public void start() { playing = true; }
    }

    @Test
    public void preparedPlayerSendsDurationThenPlaysOrSeeksAsAskedBefore() {
        DartMessenger messenger = new DartMessenger();
        EventChannel channel = new EventChannel(messenger, "audio/events");

        FakePlayer seeking = new FakePlayer(4000);
        AudioPlayer player = new AudioPlayer(channel, seeking);
        player.pendingSeekPosition = 1500;
        // A seek requested before preparation is applied once the player is prepared;
        // playWhenReady stays false, so playback doesn't start.
        new MediaPlayerPreparedListener(player).onPrepared(null);
        assertTrue(player.prepared);
        assertFalse(seeking.playing);
        assertEquals(1500, seeking.seekedTo);

        FakePlayer unknownLength = new FakePlayer(null);
        AudioPlayer waiting = new AudioPlayer(channel, unknownLength);
        waiting.playWhenReady = true;
        waiting.pendingSeekPosition = 700;
        // With playWhenReady set, the player starts as well as seeking to the requested 700.
        new MediaPlayerPreparedListener(waiting).onPrepared(null);
        assertTrue(unknownLength.playing);
        assertEquals(700, unknownLength.seekedTo);

        List<DartMessenger.Message> events = messenger.sentTo("audio/events");
        assertEquals(Map.of("event", "audio.onDuration", "value", 4000), events.get(0).arguments());
        // Events arrive in prepare order: 4000 for the first player, then 0 for the player whose
        // duration is null.
        assertEquals(Map.of("event", "audio.onDuration", "value", 0), events.get(1).arguments());
    }

    @Test
    public void onlyACellularNetworkCarriesTheBridgeRequestAndThenReleasesTheCallback() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network wifi = ShadowNetwork.newInstance(1);
        Network cellular = ShadowNetwork.newInstance(2);
        NetworkCapabilities wifiCaps = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifiCaps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        NetworkCapabilities cellularCaps = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellularCaps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(connectivity).setNetworkCapabilities(wifi, wifiCaps);
        shadowOf(connectivity).setNetworkCapabilities(cellular, cellularCaps);

        // The list is synchronized because the bridge may be called off the test thread.
        List<Object> sent = Collections.synchronizedList(new ArrayList<>());
        // The bridge records the network, app id, method and body; headers aren't kept.
        MobileNetworkBridge bridge = (network, appId, method, headers, body) -> sent.add(List.of(network, appId, method, body));
        NetworkAvailabilityCallback callback = new NetworkAvailabilityCallback(bridge, connectivity, "app-1", "verify", new HashMap(), "{}");
        connectivity.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);

        callback.onAvailable(wifi);
        // A Wi-Fi network neither sends the request nor releases the callback.
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().contains(callback));
        callback.onAvailable(cellular);
        long deadline = System.currentTimeMillis() + 5000;
        // Waits up to 5 seconds, checking every 10 ms, for the callback to be unregistered.
        while (shadowOf(connectivity).getNetworkCallbacks().contains(callback) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }

        assertFalse(shadowOf(connectivity).getNetworkCallbacks().contains(callback));
        // Exactly one request went out, over the cellular network, with the given app id, method
        // and body.
        assertEquals(List.of(List.of(cellular, "app-1", "verify", "{}")), sent);
    }
}
