/*
 * Owns one process-wide Unity player and forwards host activity lifecycle events to it, gated by
 * whether the Unity view is currently shown. view creates the player lazily and hands out its
 * FrameLayout. startForVisible and hideView toggle visibility, resuming or pausing rendering
 * without destroying the engine. The volatile flags viewVisible, lifecycleStarted and sceneReady
 * are shared across these paths: onStart, onResume and onWindowFocusChanged act only while the
 * view is visible, and lifecycleStarted keeps onStart to once per start/stop cycle. view must run
 * before startForVisible, otherwise that call does nothing.
 */
package com.mellatra.mellatra;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerForActivityOrService;

import unnamed.Unit;
import unnamed.UnityPlayerConfig;

/**
 * Unity 引擎单例。
 *
 * player 挂在进程单例上；隐藏时只 hideView() 暂停渲染，不销毁。
 */
public final class UnityHolder {
    private static final String TAG = "UnityHolder";

    private UnityHolder() { }

    public static final UnityHolder INSTANCE = new UnityHolder();

    /**
     * This stays null until view() first runs, and nothing in this class resets it, so isCreated
     * stays true from then on.
     */
    private static volatile UnityPlayerForActivityOrService player = null;

    /** View 当前是否对用户可见；决定 onStart / onResume / onWindowFocusChanged 是否转发。 */
    private static volatile boolean viewVisible = false;

    /** 本次 Unity 生命周期是否已补发过 onStart（onStop 时重置）。 */
    private static volatile boolean lifecycleStarted = false;

    /** 场景是否已通过 ready:1 回报（新建 player 时重置）。 */
    private static volatile boolean sceneReady = false;

    // ---------- 状态 ----------

    public boolean isCreated() {
        return player != null;
    }

    /** 场景是否已回报 ready:1。 */
    public boolean isSceneReady() {
        return sceneReady;
    }

    public void markSceneReady() {
        sceneReady = true;
        Log.i(TAG, "Unity 场景已回报 ready:1");
    }

    // ---------- UI 暴露 ----------

    /**
     * 获取 Unity 的 FrameLayout；首次调用时一并创建 player。
     *
     * <p>这里不触发 onStart，由 {@link #startForVisible(Activity)} 负责。
     */
    public FrameLayout view(final Activity activity) {
        Log.i(TAG, "准备取得 Unity FrameLayout；已有实例=" + (player != null));
        UnityPlayerForActivityOrService p = player;
        if (p == null) {
            // The player is tied to the activity passed on the first call; later calls with other
            // activities reuse it.
            p = new UnityPlayerForActivityOrService(activity, new UnityPlayerConfig(28));
            player = p;
            sceneReady = false; // 新 player = 新场景，等待 ready 回报
            Log.i(TAG, "UnityPlayer 已创建");
        }
        final FrameLayout unityView = p.getFrameLayout();

        // Unity FrameLayout 不能同时出现在两个 ViewGroup 里——取出来前先把任何旧父节点剥掉。
        ViewParent parent = unityView.getParent();
        // Detaching from any previous parent lets the caller add the view to a new container
        // without addView throwing IllegalStateException because the child already has a parent.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(unityView);
        }
        return unityView;
    }

    // ---------- 生命周期转发 ----------

    /** 补发 Unity onStart（仅当 view 已可见时）。 */
    public void onStart() {
        if (viewVisible) {
            UnityPlayerForActivityOrService p = player;
            if (p != null) p.onStart();
            // This reads player afresh, so the flag becomes true only when a player exists; while
            // visible with no player it is reset to false.
            lifecycleStarted = (player != null);
        }
    }

    /** 仅在 viewVisible 时驱动 Unity 渲染循环。 */
    public void onResume() {
        if (viewVisible) {
            UnityPlayerForActivityOrService p = player;
            if (p != null) p.onResume();
        }
    }

    /**
     * Pause is forwarded regardless of visibility, so pausing while hidden repeats the pause
     * already sent by hideView. The method returns Unit when it forwards and null when there is no
     * player.
     */
    public Unit onPause() {
        UnityPlayerForActivityOrService p = player;
        if (p != null) {
            p.onPause();
            return Unit.INSTANCE;
        }
        return null;
    }

    public void onStop() {
        UnityPlayerForActivityOrService p = player;
        if (p != null) p.onStop();
        // The flag is reset even without a player, so the next visible onStart or startForVisible
        // sends onStart again.
        lifecycleStarted = false;
    }

    public void onTrimMemory(final int level) {
        UnityPlayerForActivityOrService p = player;
        // Only levels at or above TRIM_MEMORY_RUNNING_LOW reach Unity, and each of them maps to
        // Critical. For example, TRIM_MEMORY_RUNNING_MODERATE (5) is ignored, while RUNNING_LOW
        // (10) and UI_HIDDEN (20) are forwarded.
        if (p != null && level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            p.onTrimMemory(UnityPlayerForActivityOrService.MemoryUsage.Critical);
        }
    }

    public void onWindowFocusChanged(final boolean hasFocus) {
        if (viewVisible) {
            UnityPlayerForActivityOrService p = player;
            if (p != null) p.windowFocusChanged(hasFocus);
        }
    }

    /**
     * Configuration changes are forwarded whether or not the view is visible. The method returns
     * null when no player exists.
     */
    public Unit onConfigurationChanged(final Configuration newConfig) {
        UnityPlayerForActivityOrService p = player;
        if (p != null) {
            p.configurationChanged(newConfig);
            return Unit.INSTANCE;
        }
        return null;
    }

    // ---------- 可视化切换 ----------

    /**
     * 启动已创建的 player：必要时补发 onStart，然后 onResume 并同步窗口焦点。
     */
    public void startForVisible(final Activity activity) {
        UnityPlayerForActivityOrService p = player;
        // In this case viewVisible is left unchanged, so activity lifecycle forwarding stays gated
        // off.
        if (p == null) {
            // player 尚未创建时直接返回。
            return;
        }
        // viewVisible is set first so that later activity onStart, onResume and focus callbacks
        // start forwarding to Unity.
        viewVisible = true;
        // This covers a player created after the activity's own onStart had already passed, which
        // Unity would otherwise never see. The flag prevents a second onStart within the same
        // cycle.
        if (!lifecycleStarted) {
            Log.i(TAG, "补发 Unity onStart（引擎在 Activity 启动后才创建）");
            p.onStart();
            lifecycleStarted = true;
        }
        p.onResume();
        // Unity is synced with the activity's current window focus, because focus changes were not
        // forwarded while the view was hidden.
        p.windowFocusChanged(activity.hasWindowFocus());
        p.getFrameLayout().requestFocus();
        Log.i(TAG, "Unity 已 onResume，windowFocus=" + activity.hasWindowFocus());
    }

    /** 不 stop 引擎，只 pause 渲染循环。 */
    public void hideView() {
        // The flag is cleared before pausing so that later activity onResume calls do not restart
        // rendering while hidden. lifecycleStarted is left as it is, so showing the view again
        // skips onStart.
        viewVisible = false;
        UnityPlayerForActivityOrService p = player;
        if (p != null) p.onPause();
        Log.i(TAG, "Unity View 已隐藏，渲染暂停");
    }

    // ---------- 与 Unity 通讯 ----------

    /**
     * 给 Unity 场景里的 MellatraBridge 发消息。
     *
     * @param method 该 GameObject 上挂载的 MonoBehaviour 方法名。
     * @param message 任意字符串。
     */
    public void send(final String method, final String message) {
        // Messages sent before view() has created the player are logged and lost, not queued.
        if (player == null) {
            Log.w(TAG, "Unity 还没起来，丢弃消息 " + method);
            return;
        }
        // The message targets the fixed GameObject name MellatraBridge and carries a single string
        // argument to the named method.
        UnityPlayer.UnitySendMessage("MellatraBridge", method, message);
    }
}
