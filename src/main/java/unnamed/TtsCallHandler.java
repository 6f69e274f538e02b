/*
 * Answers two method calls, speak and stop, with the text-to-speech engine that the shared holder
 * keeps. Any other method is answered as not implemented.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

/**
 * mellatra/tts: speak(text) answers whether the ready engine took the text; stop silences it.
 */
public final class TtsCallHandler implements MethodChannel.MethodCallHandler {
    public final TtsHolder holder;

    /**
     * The kind argument is not read.
     */
    public TtsCallHandler(TtsHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Read once per call; it may be null before the engine exists.
        TextToSpeech engine = holder.textToSpeech;
        switch (call.method) {
            case "speak": {
                // Takes the argument itself when it is a string, otherwise its "text" argument.
                Object text = call.arguments instanceof String ? call.arguments : call.argument("text");
                // False when the engine is not ready, is missing, there is no text, or speak does
                // not return SUCCESS. QUEUE_FLUSH drops anything still queued.
                boolean spoken = holder.ready && engine != null && text != null
                        && engine.speak(text.toString(), TextToSpeech.QUEUE_FLUSH, null, "mellatra_tts")
                                == TextToSpeech.SUCCESS;
                result.success(spoken);
                return;
            }
            case "stop":
                if (engine != null)
                    engine.stop();
                // Answers null whether or not an engine exists.
                result.success(null);
                return;
            default:
                result.notImplemented();
        }
    }
}
