/*
 * Builds the configuration of a metering-repeating use case. Its option bundle holds an unpacker,
 * a target name and the capture type. The format and capture type getters return constants that
 * match the stored options.
 */
package unnamed;

import android.graphics.ImageFormat;

public final class MeteringRepeatingConfig implements UseCaseOptions, InputFormatConfig {
    public final OptionBundle config;

    public MeteringRepeatingConfig() {
        // Each option is written once here, and getConfig returns this same bundle on every call.
        OptionBundle options = OptionBundle.create();
        options.put(UseCaseOptions.OPTION_UNPACKER, MeteringUnpacker.INSTANCE);
        options.put(TargetOptions.TARGET_NAME, "MeteringRepeating");
        options.put(UseCaseOptions.CAPTURE_TYPE, CaptureType.METERING_REPEATING);
        this.config = options;
    }

    // 34 is ImageFormat.PRIVATE.
    @Override
    public final int getFormat() {
        return ImageFormat.PRIVATE;
    }

    @Override
    public final CaptureType getCaptureType() {
        // Matches the CAPTURE_TYPE option stored in the bundle.
        return CaptureType.METERING_REPEATING;
    }

    @Override
    public final Config getConfig() {
        return this.config;
    }
}
