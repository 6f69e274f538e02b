/*
 * Foreground service that keeps a low-importance notification up and captures FFT data of the
 * global audio output through a Visualizer on audio session 0, with VisualizerCaptureListener
 * registered for the captures. Any start that is not a stop action, including one with a null
 * intent, posts the notification, recreates the visualizer and posts the capture outcome to
 * UiHub.uiHandler. Both stop actions tear the service down. Only the one sent by the
 * notification's button also posts an extra runnable.
 */
package com.mellatra.edgeriser;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.audiofx.Visualizer;
import android.os.Build;
import android.os.IBinder;

import unnamed.ActionRunnable;
import unnamed.MediaPlaybackForeground;
import unnamed.PostResultRunnable;
import unnamed.ObjectUtils;
import unnamed.UiHub;
import unnamed.VisualizerCaptureListener;

public final class MusicService extends Service {
        /**
         * Volatile so that other threads read the latest value. It is set true after the
         * foreground start even if capture then fails, and false on stop or destroy.
         */
        public static volatile boolean running;
        /**
         * At most one instance is held, because every start and stop releases the previous one
         * before replacing or dropping it.
         */
        public Visualizer visualizer;

        @Override
        public final IBinder onBind(Intent intent) {
                // Returning null means the service can only be started, not bound.
                return null;
        }

        @Override
        public final int onStartCommand(Intent intent, int flags, int startId) {
                // A null intent or a null action falls through to the start path below.
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                        switch (action) {
                                case "com.mellatra.edgeriser.MUSIC_STOP":
                                case "com.mellatra.edgeriser.MUSIC_STOP_USER":
                                        // MUSIC_STOP_USER is the action of the notification's stop
                                        // button; MUSIC_STOP is handled the same way except that
                                        // no runnable is posted.
                                        boolean fromUser = ObjectUtils
                                                        .objectsEqual(intent.getAction(),
                                                                        "com.mellatra.edgeriser.MUSIC_STOP_USER");
                                        this.releaseVisualizer();
                                        running = false;
                                        // STOP_FOREGROUND_REMOVE also removes the notification.
                                        // Returning START_NOT_STICKY keeps the system from
                                        // restarting the service after it is killed.
                                        this.stopForeground(STOP_FOREGROUND_REMOVE);
                                        this.stopSelf();
                                        if (fromUser)
                                                UiHub.uiHandler.post(new ActionRunnable(4));
                                        return START_NOT_STICKY;
                                default:
                                        break;
                        }
                }
                Object systemService = this.getSystemService("notification");
                systemService.getClass();
                NotificationManager nm = (NotificationManager) systemService;
                // The channel is created only when it is absent; later starts reuse the existing
                // channel.
                if (nm.getNotificationChannel("sd_music_sync") == null) {
                        NotificationChannel channel = new NotificationChannel("sd_music_sync", "音乐随动",
                                        NotificationManager.IMPORTANCE_LOW);
                        channel.setDescription("音乐随动开启时常驻，息屏也继续把节拍发给炫光板");
                        channel.setShowBadge(false);
                        channel.enableVibration(false);
                        channel.setSound(null, null);
                        nm.createNotificationChannel(channel);
                }
                // Tapping the notification brings MainActivity forward and clears any activities
                // above it; the action button sends MUSIC_STOP_USER back to this service.
                PendingIntent pi = PendingIntent.getActivity(this, 0,
                                new Intent(this, MainActivity.class)
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                PendingIntent stopPi = PendingIntent.getService(this, 1,
                                new Intent(this, MusicService.class)
                                                .setAction("com.mellatra.edgeriser.MUSIC_STOP_USER"),
                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                Notification note = new Notification.Builder(this, "sd_music_sync")
                                .setContentTitle("音乐随动进行中")
                                .setContentText("点此停止 · 息屏也在跟着节拍走")
                                .setSmallIcon(android.R.drawable.ic_media_play)
                                .setContentIntent(pi)
                                .setOngoing(true)
                                .setShowWhen(false)
                                .addAction(new Notification.Action.Builder(null, "停止", stopPi).build())
                                .build();
                // On API 34 and later the start goes through MediaPlaybackForeground; older
                // releases call startForeground directly with notification id 4103.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                        MediaPlaybackForeground.start(this, note);
                else
                        this.startForeground(4103, note);
                running = true;
                // A visualizer left from an earlier start is released first, so repeated starts
                // never hold two.
                this.releaseVisualizer();
                boolean captureOk;
                try {
                        // If creating or configuring the visualizer throws, capture is reported as
                        // failed, but the service stays in the foreground with running set to
                        // true.
                        Visualizer v = new Visualizer(0);
                        // The capture size can only be changed while the visualizer is disabled,
                        // which is why it is disabled before setCaptureSize.
                        v.setEnabled(false);
                        v.setCaptureSize(1024);
                        // The rate is in milliHertz and capped at 20000, which allows at most 20
                        // captures per second; the false and true arguments request FFT data only,
                        // with no waveform.
                        int rate = Math.min(Visualizer.getMaxCaptureRate(), 20000);
                        v.setDataCaptureListener(new VisualizerCaptureListener(), rate, false, true);
                        v.setEnabled(true);
                        this.visualizer = v;
                        captureOk = true;
                } catch (Exception ignored) {
                        this.releaseVisualizer();
                        captureOk = false;
                }
                // The outcome is posted to the UI handler and not delivered from inside this
                // callback.
                UiHub.uiHandler.post(new PostResultRunnable(captureOk));
                return START_NOT_STICKY;
        }

        /**
         * Exceptions are swallowed and the field is set to null regardless, so this can be called
         * at any time, including when no visualizer exists.
         */
        public final void releaseVisualizer() {
                try {
                        {
                                Visualizer v = this.visualizer;
                                if (v != null)
                                        v.setEnabled(false);
                        }
                        {
                                Visualizer v = this.visualizer;
                                if (v != null)
                                        v.release();
                        }
                } catch (Exception ignored) {
                }
                this.visualizer = null;
        }

        @Override
        public final void onDestroy() {
                // Capture is also released on destroy, which covers stops that do not go through
                // the stop actions.
                this.releaseVisualizer();
                running = false;
                super.onDestroy();
        }

}
