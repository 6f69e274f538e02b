package unnamed;

import android.speech.tts.TextToSpeech;

/**
 * The app's text-to-speech engine and whether it reported ready with its language set.
 */
public final class TtsHolder {
    public TextToSpeech textToSpeech;
    public volatile boolean ready;
}
