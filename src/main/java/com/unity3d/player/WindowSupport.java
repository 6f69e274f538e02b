/*
 * Chooses and configures a window-insets strategy for the player's window. create picks a modern
 * or legacy subclass and installs an insets listener on the player's frame layout. It then reads
 * two manifest metadata keys to decide which system bars stay visible and how hidden bars behave.
 * Subclasses supply the bit mask for each bar kind, so create combines masks without knowing their
 * values. create returns null when the player has no frame layout or window.
 */
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;

import unnamed.LegacyWindowSupport;
import unnamed.PlayerLog;

public abstract class WindowSupport {
    public final UnityPlayer player;
    /**
     * Bit mask of bar kinds requested visible; starts at 0, and the base class only reads it.
     */
    public int requestedVisibleInsets;
    public final Window window;

    public abstract void setRequestedVisibleInsets(final int windowInsetsType);
    public abstract Point getDisplaySize();
    public abstract int getNavigationBarsInsets();
    public abstract int getStatusBarsInsets();
    public abstract int getCaptionBarInsets();
    public abstract void hideInsets(final int windowInsetsType);

    public WindowSupport(final UnityPlayer player) {
        this.player = player;
        this.window = player.getWindow();
        this.requestedVisibleInsets = 0;
    }

    /**
     * Base version only logs the requested behavior.
     */
    public void setSystemBarsBehavior(final int systemBarsBehavior) {
        PlayerLog.log(Log.VERBOSE, "WindowSupport: ".concat("setSystemBarsBehavior " + systemBarsBehavior));
    }

    /**
     * -1 means the base class tracks no behavior.
     */
    public int getSystemBarsBehavior() {
        return -1;
    }

    public FrameLayout getFrameLayout() {
        return this.player.getFrameLayout();
    }

    public UnityPlayer getParent() {
        return this.player;
    }

    public int getRequestedVisibleInsets() {
        return this.requestedVisibleInsets;
    }

    public Window getWindow() {
        return this.window;
    }

    public static WindowSupport create(final UnityPlayer unityPlayer) {
        if (unityPlayer.getFrameLayout() == null || unityPlayer.getWindow() == null) {
            return null;
        }
        WindowSupport windowSupport;
        if (PlatformSupport.RED_VELVET_CAKE_SUPPORT) {
             windowSupport = new ModernWindowSupport(unityPlayer);
        }
        else {
            windowSupport = new LegacyWindowSupport(unityPlayer);
            // Only the legacy path sets FLAG_FULLSCREEN on the window.
            windowSupport.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        windowSupport.getFrameLayout().setOnApplyWindowInsetsListener(new InsetsListener(windowSupport));
        boolean isVrLaunch = false;
        final Activity activity = windowSupport.player.getActivity();
        // A VR launch skips the metadata entirely, leaving visibleInsets at 0 so every bar is
        // hidden.
        if (activity != null && windowSupport.player.getActivity().getIntent().getBooleanExtra("android.intent.extra.VR_LAUNCH", false)) {
            isVrLaunch = true;
        }
        int visibleInsets = 0;
        if (!isVrLaunch) {
            try {
                // A missing metadata Bundle throws here and is caught below, leaving all insets
                // hidden. An empty string also keeps visibleInsets at 0 but logs nothing.
                final String metaData = windowSupport.player.getApplicationInfo().metaData.getString("unity.requested-visible-insets");
                if (metaData == null) {
                    PlayerLog.logFailure("Failed to find unity.requested-visible-insets in AndroidManifest.xml, assuming all insets are hidden.");
                } else if (!metaData.isEmpty()) {
                    // Entries are split on a literal pipe, then trimmed and matched
                    // case-insensitively. For example, "statusBars | navigationBars" ORs the
                    // status and navigation masks, and unknown names are logged and skipped.
                    final String[] entries = metaData.split("\\|");
                    int insets = 0;
                    for (final String entry : entries) {
                        final String insetName = entry.trim();
                        if (insetName.equalsIgnoreCase("statusBars")) {
                            insets |= windowSupport.getStatusBarsInsets();
                        } else if (insetName.equalsIgnoreCase("navigationBars")) {
                            insets |= windowSupport.getNavigationBarsInsets();
                        } else if (insetName.equalsIgnoreCase("captionBar")) {
                            insets |= windowSupport.getCaptionBarInsets();
                        } else {
                            PlayerLog.log(Log.WARN, "unity.requested-visible-insets in AndroidManifest.xml contains unknown value: " + insetName);
                        }
                    }
                    visibleInsets = insets;
                }
            } catch (Exception ex) {
                PlayerLog.logFailure(ex.toString());
            }
        }
        // Every known bar not requested visible is hidden. With statusBars and navigationBars
        // visible, (status|navigation|caption) & ~(status|navigation) leaves only the caption
        // mask.
        final int hiddenInsets = (windowSupport.getStatusBarsInsets() | windowSupport.getNavigationBarsInsets() | windowSupport.getCaptionBarInsets()) & ~visibleInsets;
        windowSupport.setRequestedVisibleInsets(visibleInsets);
        windowSupport.hideInsets(hiddenInsets);
        // Declared outside the try so the check after it can tell the key was not read; an
        // exception thrown before assignment also reaches that log.
        String metaData = null;
        int behavior = WindowInsetsController.BEHAVIOR_DEFAULT;
        try {
            metaData = windowSupport.player.getApplicationInfo().metaData.getString("unity.system-bars-behavior");
            if (metaData != null) {
                final String behaviorName = metaData.trim();
                // Only "Default" gives BEHAVIOR_DEFAULT. ShowTransientBarsBySwipe, unknown values, a
                // missing key or an exception all give BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE.
                if (!behaviorName.equalsIgnoreCase("Default")) {
                    if (!behaviorName.equalsIgnoreCase("ShowTransientBarsBySwipe")) {
                        PlayerLog.log(Log.WARN, "unity.system-bars-behavior in AndroidManifest.xml contains unknown value: ".concat(behaviorName));
                    }
                    behavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE;
                }
            } else {
                behavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE;
            }
        }
        catch (Exception ex) {
            PlayerLog.logFailure(ex.toString());
            behavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE;
        }
        if (metaData == null) {
            PlayerLog.logFailure("Failed to find unity.system-bars-behavior in AndroidManifest.xml, assuming behavior is ShowTransientBarsBySwipe");
        }
        windowSupport.setSystemBarsBehavior(behavior);
        DisplayCutoutSupport.setLayoutCutoutMode(windowSupport.player.getActivity());
        return windowSupport;
    }

    /**
     * Forwards the insets to the player and returns them unchanged.
     */
    public WindowInsets handleOnApplyWindowInsets(final View view, final WindowInsets windowInsets) {
        this.player.dispatchOnApplyWindowInsets(windowInsets);
        return windowInsets;
    }
}
