/*
 * Robolectric tests that drive three of MainActivity's channels through the host's call helper and
 * then check the Android side through shadows. The link channel hands Dart the launch link once,
 * and then the next link that arrives by intent. The speech channel speaks only after its engine
 * reports success and a Simplified Chinese voice is available. The system channel starts the
 * app-details settings screen.
 */
package com.mellatra.edgeriser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

/** edgeriser/links, mellatra/tts and edgeriser/system. */
public class MainChannelsTest extends AppHost {

    @Test
    public void linksGiveTheLaunchLinkThenTheNewIntentsOnce() {
        // The activity the host already started is destroyed first, so that launch(link) starts a
        // new one whose launch intent carries the link.
        controller.pause().stop().destroy();
        // The BROWSABLE category is what a link intent from a browser carries, so resolving it
        // exercises the manifest's link filter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("edgeriser://team/7")).addCategory(Intent.CATEGORY_BROWSABLE);
        // The manifest's link filter opens MainActivity.
        assertEquals(MainActivity.class.getName(), activity.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        launch(link);
        assertEquals("edgeriser://team/7", call("edgeriser/links", "getInitialLink", null).value);
        // Reading the link consumes it: the first call returns it, and the second returns null.
        assertNull(call("edgeriser/links", "getInitialLink", null).value);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("edgeriser://team/8")));
        // This MAIN intent has no data, and the assertion below shows that it leaves the pending
        // team/8 link in place.
        controller.newIntent(new Intent(Intent.ACTION_MAIN));
        assertEquals("edgeriser://team/8", call("edgeriser/links", "getInitialLink", null).value);
    }

    @Test
    public void ttsSpeaksInSimplifiedChineseOnceReady() {
        // Availability is registered before onInit, so the language can be set when the engine
        // reports ready.
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Before onInit the channel answers false and speaks nothing.
        assertEquals(false, call("mellatra/tts", "speak", "你好").value);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.SIMPLIFIED_CHINESE, tts.getCurrentLanguage());
        assertEquals(true, call("mellatra/tts", "speak", "你好").value);
        assertEquals("你好", tts.getLastSpokenText());
    }

    @Test
    public void ttsWithoutChineseStaysNotReady() {
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // No Simplified Chinese availability was registered, so even a successful init leaves the
        // channel not ready.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(false, call("mellatra/tts", "speak", "你好").value);
        assertNull(tts.getLastSpokenText());
    }

    @Test
    public void systemOpensTheAppsSettings() {
        assertEquals(true, call("edgeriser/system", "openAppSettings", null).value);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The package URI makes the settings screen open on this app's own details page.
        assertEquals("package:com.mellatra.edgeriser", started.getDataString());
        // Opening settings leaves the activity running.
        assertFalse(activity.isFinishing());
    }
}
