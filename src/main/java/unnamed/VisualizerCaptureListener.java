package unnamed;

import android.media.audiofx.Visualizer;

/**
 * Hands each FFT capture to the main thread, where it goes to Dart while Dart listens. The
 * capture buffer is reused by the Visualizer, so a copy is sent.
 */
public final class VisualizerCaptureListener implements Visualizer.OnDataCaptureListener {

    @Override
    public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
    }

    @Override
    public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
        byte[] copy = fft.clone();
        UiHub.uiHandler.post(() -> {
            EventChannel.EventSink sink = UiHub.eventSink;
            if (sink != null)
                sink.success(copy);
        });
    }
}
