// Stand-in for the Unity player: an empty frame layout, nothing rendered; UnitySendMessage is recorded.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    public enum MemoryUsage { Critical }

    /** One message to a scene object: the object's name, the method and its string argument. */
    public record Message(String gameObject, String method, String message) {
    }

    /** Every message sent to the scene so far, oldest first. */
    public static final List<Message> sentMessages = new ArrayList<>();

    protected final Context context;
    private final FrameLayout frameLayout;

    public UnityPlayer(Context context) {
        this.context = context;
        this.frameLayout = new FrameLayout(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        synchronized (sentMessages) {
            sentMessages.add(new Message(gameObject, method, message));
        }
        Log.i("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    public Activity getActivity() {
        return context instanceof Activity ? (Activity) context : null;
    }

    public Window getWindow() {
        Activity activity = getActivity();
        return activity == null ? null : activity.getWindow();
    }

    public ApplicationInfo getApplicationInfo() {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return context.getApplicationInfo();
        }
    }

    /** The engine lays its surface out by these insets; the stand-in draws nothing, so they go unused. */
    public void dispatchOnApplyWindowInsets(WindowInsets insets) {
    }
}
