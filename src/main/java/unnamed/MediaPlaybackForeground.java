package unnamed;

import android.app.Notification;
import android.content.pm.ServiceInfo;

import com.mellatra.edgeriser.MusicService;

/**
 * startForeground with the media playback type that API 34 requires.
 */
public final class MediaPlaybackForeground {
    private MediaPlaybackForeground() {
    }

    public static void start(MusicService service, Notification notification) {
        service.startForeground(4103, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
