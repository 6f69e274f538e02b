/*
 * Foreground service that keeps a microphone session alive for one activity instance, which is
 * identified by a non-zero owner token. A WALKIE_START intent shows the notification and requests
 * transient voice audio focus. It then reports success or failure for the caller's generation
 * through PlaybackStateDispatcher.dispatchUpdate; a start while the service is already active
 * hands the session to the new owner without repeating that work. Stop intents call
 * finishWithReason, which keeps the first reason and stops the service. onDestroy abandons focus
 * and passes the reason to the dispatcher's end listener only if the dispatcher still belongs to
 * the owner being cleared.
 */
package com.mellatra.edgeriser;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;

import unnamed.FocusChangeListener;
import unnamed.MicrophoneForeground;
import unnamed.PlaybackStateDispatcher;
import unnamed.ObjectUtils;
import unnamed.WalkieSessionListener;

public final class WalkieForegroundService extends Service {
        /**
         * Set true only after focus is granted, and cleared by finishWithReason and onDestroy;
         * MainActivity reads it to detect a running session.
         */
        public static volatile boolean active;
        /**
         * Zero means there is no owner, while a non-zero value makes WALKIE_STOP require a
         * matching token; it is reset to zero at the end of onDestroy.
         */
        public static volatile long ownerToken;
        public AudioManager audioManager;
        /**
         * Kept so that onDestroy can abandon exactly the request that was made.
         */
        public AudioFocusRequest focusRequest;
        /**
         * The first stop reason of this run; onDestroy reports it, or a default if none was set,
         * and then resets it.
         */
        public String stopReason;
        /**
         * One listener instance is reused for every focus request this service makes.
         */
        public final FocusChangeListener focusListener = new FocusChangeListener(this, 2);

        @Override
        public final IBinder onBind(Intent intent) {
                return null;
        }

        @Override
        public final int onStartCommand(Intent intent, int flags, int startId) {
                String action = intent != null ? intent.getAction() : null;
                // Without an intent or an action there is nothing to do, so the service stops at
                // once.
                if (action == null) {
                        this.stopSelf();
                        return START_NOT_STICKY;
                }
                switch (action) {
                        case "com.mellatra.edgeriser.WALKIE_START":
                                // The generation is passed unchanged to every dispatchUpdate sent
                                // for this request.
                                long generation = intent.getLongExtra("walkie_start_generation", 0L);
                                long ownerToken = intent.getLongExtra("walkie_owner_token", 0L);
                                // A start without an owner token is refused, and the service stops
                                // with reason missing_owner; no dispatchUpdate is sent for it.
                                if (ownerToken == 0L) {
                                        this.finishWithReason("missing_owner");
                                        return START_NOT_STICKY;
                                }
                                // When a session is already running, ownership moves to the new
                                // token and success is reported at once; the notification and
                                // audio focus stay as they are.
                                if (active) {
                                        WalkieForegroundService.ownerToken = ownerToken;
                                        PlaybackStateDispatcher.INSTANCE.dispatchUpdate(ownerToken, generation, true);
                                        return START_NOT_STICKY;
                                }
                                // The token is stored before the attempt, so that if the attempt
                                // fails, onDestroy uses this token when it checks the dispatcher
                                // owner and reports the reason.
                                WalkieForegroundService.ownerToken = ownerToken;
                                try {
                                        // The notification is posted before focus is requested; a
                                        // denial reports false and finishes with
                                        // audio_focus_denied.
                                        this.showForegroundNotification();
                                        if (!this.requestAudioFocus()) {
                                                PlaybackStateDispatcher.INSTANCE.dispatchUpdate(ownerToken, generation, false);
                                                this.finishWithReason("audio_focus_denied");
                                                return START_NOT_STICKY;
                                        }
                                        // active becomes true only after focus is granted, and
                                        // success is reported only then.
                                        active = true;
                                        PlaybackStateDispatcher.INSTANCE.dispatchUpdate(ownerToken, generation, true);
                                } catch (Exception e) {
                                        PlaybackStateDispatcher.INSTANCE.dispatchUpdate(ownerToken, generation, false);
                                        this.finishWithReason("foreground_start_failed");
                                        return START_NOT_STICKY;
                                }
                                return START_NOT_STICKY;
                        case "com.mellatra.edgeriser.WALKIE_STOP":
                        case "com.mellatra.edgeriser.WALKIE_STOP_USER":
                                // For example, while owner 7 holds the session, a WALKIE_STOP with
                                // token 5 is dropped and one with token 7 stops the service;
                                // WALKIE_STOP_USER from the notification carries no token and
                                // skips this check.
                                long requestOwner = intent.getLongExtra("walkie_owner_token", 0L);
                                // A stop request from a session that is no longer the owner is ignored.
                                if (ObjectUtils.objectsEqual(intent.getAction(), "com.mellatra.edgeriser.WALKIE_STOP")
                                                && WalkieForegroundService.ownerToken != 0L
                                                && requestOwner != WalkieForegroundService.ownerToken)
                                        return START_NOT_STICKY;
                                // WALKIE_STOP_USER maps to notification_stop, and WALKIE_STOP maps
                                // to dart_stop, including stops that MainActivity sends.
                                String reason = ObjectUtils.objectsEqual(intent.getAction(),
                                                "com.mellatra.edgeriser.WALKIE_STOP_USER") ? "notification_stop"
                                                                : "dart_stop";
                                this.finishWithReason(reason);
                                return START_NOT_STICKY;
                        default:
                                // Unknown actions stop the service without recording a reason, so
                                // onDestroy reports system_destroyed unless a reason was already
                                // recorded.
                                this.stopSelf();
                                return START_NOT_STICKY;
                }
        }

        /**
         * Requests transient focus for voice-communication speech. Because delayed gain is off,
         * the result is either granted or not, and both the manager and the request are stored for
         * onDestroy.
         */
        public final boolean requestAudioFocus() {
                Object systemService = this.getSystemService("audio");
                // getClass() turns a null service into a NullPointerException, which
                // onStartCommand catches and reports as a failed start.
                systemService.getClass();
                this.audioManager = (AudioManager) systemService;
                this.focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                .setAudioAttributes(new AudioAttributes.Builder()
                                                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                                .build())
                                .setOnAudioFocusChangeListener(this.focusListener)
                                .setAcceptsDelayedFocusGain(false)
                                .build();
                return this.audioManager.requestAudioFocus(this.focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }

        /**
         * Creates the channel on first use and then posts an ongoing notification: tapping it
         * returns to MainActivity, and its action sends WALKIE_STOP_USER.
         */
        public final void showForegroundNotification() {
                Object systemService = this.getSystemService("notification");
                // A null service throws NullPointerException here, which the start path catches
                // and reports as foreground_start_failed.
                systemService.getClass();
                NotificationManager nm = (NotificationManager) systemService;
                if (nm.getNotificationChannel("sd_walkie_active") == null) {
                        NotificationChannel channel = new NotificationChannel("sd_walkie_active", "对讲机",
                                        NotificationManager.IMPORTANCE_LOW);
                        channel.setDescription("仅在你主动开启免提对讲时显示");
                        channel.setShowBadge(false);
                        channel.enableVibration(false);
                        channel.setSound(null, null);
                        nm.createNotificationChannel(channel);
                }
                PendingIntent pi = PendingIntent.getActivity(this, 0,
                                new Intent(this, MainActivity.class)
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                PendingIntent stopPi = PendingIntent.getService(this, 1,
                                new Intent(this, WalkieForegroundService.class)
                                                .setAction("com.mellatra.edgeriser.WALKIE_STOP_USER"),
                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                Notification note = new Notification.Builder(this, "sd_walkie_active")
                                .setContentTitle("免提对讲进行中")
                                .setContentText("麦克风仅用于当前队伍 · 点此返回")
                                .setSmallIcon(android.R.drawable.ic_btn_speak_now)
                                .setContentIntent(pi)
                                .setOngoing(true)
                                .setShowWhen(false)
                                .addAction(new Notification.Action.Builder(null, "停止对讲", stopPi).build())
                                .build();
                // On API 34 and later the start goes through MicrophoneForeground; older releases
                // call startForeground with notification id 4104.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        MicrophoneForeground.start(this, note);
                } else {
                        this.startForeground(4104, note);
                }
        }

        /**
         * For example, if audio_focus_denied is recorded and a notification stop arrives before
         * destruction, audio_focus_denied is still the reason reported.
         */
        public final void finishWithReason(String reason) {
                // The first recorded reason is kept.
                if (this.stopReason == null) {
                        this.stopReason = reason;
                }
                // active is cleared and the notification is removed at once; releasing focus and
                // notifying the owner wait for onDestroy.
                active = false;
                this.stopForeground(STOP_FOREGROUND_REMOVE);
                this.stopSelf();
        }

        @Override
        public final void onDestroy() {
                // A destroy that no stop path announced is reported as system_destroyed.
                String reason = this.stopReason;
                if (reason == null) {
                        reason = "system_destroyed";
                }
                // The token is read before it is zeroed below, so the dispatcher check compares
                // against the owner being cleared.
                long clearingOwnerToken = ownerToken;
                active = false;
                AudioManager audioManager = this.audioManager;
                if (audioManager != null) {
                        {
                                // Focus is abandoned only if a request was built; a start that
                                // failed before requesting focus skips this step.
                                AudioFocusRequest focusRequest = this.focusRequest;
                                if (focusRequest != null) {
                                        audioManager.abandonAudioFocusRequest(focusRequest);
                                }
                        }
                        this.focusRequest = null;
                        this.audioManager = null;
                }
                // The end listener is called while this thread holds the dispatcher lock, the same
                // lock MainActivity uses to swap the owner and listeners. This means the listener
                // cannot be replaced between the owner check and the call. If another activity has
                // since taken the dispatcher, no listener is told.
                synchronized (PlaybackStateDispatcher.INSTANCE) {
                        if (PlaybackStateDispatcher.ownerToken == clearingOwnerToken) {
                                WalkieSessionListener endListener = PlaybackStateDispatcher.endListener;
                                if (endListener != null) {
                                        endListener.onSessionEnded(reason);
                                }
                        }
                }
                // Clearing the token lets the next WALKIE_STOP pass the owner check, and
                // MainActivity then treats the service as having no owner.
                ownerToken = 0L;
                this.stopReason = null;
                super.onDestroy();
        }

}
