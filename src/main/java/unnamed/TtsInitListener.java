/*
 * Handles TextToSpeech initialisation. On success it sets the engine language to Simplified
 * Chinese and records in the holder whether that language can be used.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsHolder ttsReady;

    public TtsInitListener(TtsHolder ttsReady) {
        this.ttsReady = ttsReady;
    }

    @Override
    public final void onInit(int status) {
        // Any other status leaves ready as it was.
        if (status == TextToSpeech.SUCCESS) {
            TtsHolder ttsReady = this.ttsReady;
            TextToSpeech engine = ttsReady.textToSpeech;
            // When the holder has no engine the result is null, and ready is then set to true.
            Integer languageResult = engine != null ? Integer.valueOf(engine.setLanguage(Locale.SIMPLIFIED_CHINESE)) : null;
            // -1 and -2 mean missing language data or an unsupported language.
            ttsReady.ready = (languageResult == null || languageResult.intValue() != TextToSpeech.LANG_MISSING_DATA) && (languageResult == null || languageResult.intValue() != TextToSpeech.LANG_NOT_SUPPORTED);
        }
    }
}
