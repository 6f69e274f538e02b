/*
 * Promotes the walkie service to the foreground, showing the given notification under a fixed id
 * and declaring that it uses the microphone.
 */
package unnamed;

import android.app.Notification;
import android.content.pm.ServiceInfo;

import com.mellatra.edgeriser.WalkieForegroundService;

/**
 * startForeground with the microphone type that API 34 requires.
 */
public final class MicrophoneForeground {
    private MicrophoneForeground() {
    }

    public static void start(WalkieForegroundService service, Notification notification) {
        service.startForeground(4104, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
    }
}
