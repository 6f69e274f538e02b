/*
 * Tests the visualizer channel and the MusicService foreground service it starts. Start brings the
 * service up with notification id 4103, and each capture is forwarded as FFT bytes to the event
 * channel, but only while Dart listens. A stop from Dart ends the service without telling Dart,
 * while the service's user-stop action sends onStopped back on the method channel. Work sent to
 * services takes effect only after services.run().
 */
package com.mellatra.edgeriser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.flutter.embedding.engine.dart.DartMessenger;

import java.util.List;

import org.junit.Test;

/** edgeriser/visualizer, edgeriser/visualizer_events and MusicService. */
public class MusicSyncTest extends AppHost {

    @Test
    public void startCapturesAndSendsFftWhileDartListens() {
        assertEquals(true, call("edgeriser/visualizer", "start", null).value);
        MusicService service = services.get(MusicService.class);
        assertEquals(4103, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(true, call("edgeriser/visualizer", "isRunning", null).value);
        shadowOf(service.visualizer).triggerDataCapture();
        services.run();
        // This capture came before Dart listened, so nothing was sent.
        assertTrue(dart.sentTo("edgeriser/visualizer_events").isEmpty());
        dart.listen("edgeriser/visualizer_events", null);
        shadowOf(service.visualizer).triggerDataCapture();
        services.run();
        List<DartMessenger.Message> events = dart.sentTo("edgeriser/visualizer_events");
        assertEquals(1, events.size());
        // The event carries the captured FFT array as is: 1024 bytes, all zero here.
        assertArrayEquals(new byte[1024], (byte[]) events.get(0).arguments());
    }

    @Test
    public void dartStopEndsQuietlyAndTheNotificationsStopTellsDart() {
        call("edgeriser/visualizer", "start", null);
        call("edgeriser/visualizer", "stop", null);
        // A stop requested by Dart stops the service, so the runner holds no MusicService
        // afterwards.
        assertNull(services.get(MusicService.class));
        assertEquals(false, call("edgeriser/visualizer", "isRunning", null).value);
        // Dart is not told about a stop it asked for itself.
        assertTrue(dart.sentTo("edgeriser/visualizer").isEmpty());
        call("edgeriser/visualizer", "start", null);
        // A user-stop intent reaches the service without going through Dart, so Dart must be told.
        activity.startService(new Intent(activity, MusicService.class)
                .setAction("com.mellatra.edgeriser.MUSIC_STOP_USER"));
        services.run();
        assertEquals(false, MusicService.running);
        assertEquals("onStopped", dart.sentTo("edgeriser/visualizer").get(0).method());
    }
}
