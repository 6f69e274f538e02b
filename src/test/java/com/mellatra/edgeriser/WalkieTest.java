/*
 * Tests the walkie capture channel and WalkieForegroundService. Start asks for transient audio
 * focus and runs the service in the foreground with notification id 4104. Each session end is
 * reported to Dart once, as onSessionEnded with a reason string, and the reason is the first cause
 * seen: Dart's stop, denied focus or lost focus. An owner token decides whose stop counts: a start
 * with another token takes the session over and the earlier owner's stop is ignored, and a newly
 * launched activity ends the previous one's session and becomes owner. An update tagged with an
 * old generation does not answer a pending start.
 */
package com.mellatra.edgeriser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import io.flutter.embedding.engine.dart.DartMessenger;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAudioManager;

import unnamed.CallReply;
import unnamed.PlaybackStateDispatcher;

/** edgeriser/walkie_capture and WalkieForegroundService. */
public class WalkieTest extends AppHost {

    private ShadowAudioManager audio() {
        return shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE));
    }

    private List<DartMessenger.Message> ends() {
        return dart.sentTo("edgeriser/walkie_capture");
    }

    /**
     * Starts the service directly, as a caller other than this activity would, with the given
     * owner token; services.run() lets the service handle the intent.
     */
    private void startWith(long token) {
        activity.startService(new Intent(activity, WalkieForegroundService.class)
                .setAction("com.mellatra.edgeriser.WALKIE_START")
                .putExtra("walkie_owner_token", token));
        services.run();
    }

    @Test
    public void startHoldsFocusAndStopTellsDartWhy() {
        assertEquals(true, call("edgeriser/walkie_capture", "start", null).value);
        assertEquals(4104, shadowOf(services.get(WalkieForegroundService.class)).getLastForegroundNotificationId());
        // The focus request asks for AUDIOFOCUS_GAIN_TRANSIENT.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, audio().getLastAudioFocusRequest().durationHint);
        call("edgeriser/walkie_capture", "stop", null);
        assertEquals(false, WalkieForegroundService.active);
        assertEquals("onSessionEnded", ends().get(0).method());
        // The reason reported when Dart asked for the stop.
        assertEquals("dart_stop", ends().get(0).arguments());
    }

    @Test
    public void deniedFocusAnswersFalse() {
        // The next focus request fails, so start answers false and the session ends with
        // audio_focus_denied.
        audio().setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        assertEquals(false, call("edgeriser/walkie_capture", "start", null).value);
        assertEquals("audio_focus_denied", ends().get(0).arguments());
    }

    @Test
    public void staleGenerationIsDropped() {
        CallReply reply = dart.call("edgeriser/walkie_capture", "start", null);
        // This update is one generation behind the activity's; idling the main looper delivers it,
        // yet the start reply stays pending.
        PlaybackStateDispatcher.INSTANCE.dispatchUpdate(activity.instanceId, activity.generation - 1, true);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(CallReply.State.PENDING, reply.state);
        // Running the service produces an update with the current generation, which answers the
        // start with true.
        services.run();
        assertEquals(true, reply.value);
    }

    @Test
    public void firstStopReasonIsKept() {
        call("edgeriser/walkie_capture", "start", null);
        // Losing focus ends the session first; the later user-stop intent adds no second report,
        // so the reason stays audio_focus_lost.
        audio().getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        activity.startService(new Intent(activity, WalkieForegroundService.class)
                .setAction("com.mellatra.edgeriser.WALKIE_STOP_USER"));
        services.run();
        assertEquals(1, ends().size());
        assertEquals("audio_focus_lost", ends().get(0).arguments());
    }

    @Test
    public void secondStartTakesOwnershipAndTheOldOwnersStopIsIgnored() {
        call("edgeriser/walkie_capture", "start", null);
        // Any token other than the activity's instance id serves as a second owner.
        long other = activity.instanceId + 1000;
        startWith(other);
        assertEquals(other, WalkieForegroundService.ownerToken);
        call("edgeriser/walkie_capture", "stop", null);
        // The activity's stop carries a token that no longer owns the session, so the service
        // keeps running.
        assertTrue(WalkieForegroundService.active);
        activity.stopWalkieService(other);
        services.run();
        assertEquals(false, WalkieForegroundService.active);
        // The new owner stopped the session, so no onSessionEnded reaches this activity's Dart
        // side.
        assertTrue(ends().isEmpty());
    }

    @Test
    public void aNewActivityStopsTheOldOnesSession() {
        call("edgeriser/walkie_capture", "start", null);
        MainActivity first = activity;
        // A second activity is launched while the first one's session is still running.
        launch(null);
        assertEquals(false, WalkieForegroundService.active);
        // The new activity's instance id is now the dispatcher's owner token, which lets its own
        // start succeed.
        assertEquals(activity.instanceId, PlaybackStateDispatcher.ownerToken);
        assertEquals(true, call("edgeriser/walkie_capture", "start", null).value);
    }
}
