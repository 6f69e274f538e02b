// Stand-in for the Unity player that an activity hosts: records the lifecycle calls it gets; as the
// engine does, it sets up its window support and the folding-features wrapper (once per process).
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

import unnamed.UnityPlayerConfig;

public class UnityPlayerForActivityOrService extends UnityPlayer {
    /** The lifecycle calls received, in order: "onStart", "onResume", "focus:true", "trim:Critical", ... */
    public final List<String> calls = new ArrayList<>();

    /** Every player made in this process, oldest first. */
    public static final List<UnityPlayerForActivityOrService> created = new ArrayList<>();

    public UnityPlayerForActivityOrService(Context context, UnityPlayerConfig config) {
        super(context);
        synchronized (created) {
            created.add(this);
        }
        WindowSupport.create(this);
        UnityFoldingFeaturesWrapper.init(this);
    }

    public void onStart() {
        calls.add("onStart");
    }

    public void onResume() {
        calls.add("onResume");
    }

    public void onPause() {
        calls.add("onPause");
    }

    public void onStop() {
        calls.add("onStop");
    }

    public void onTrimMemory(MemoryUsage usage) {
        calls.add("trim:" + usage);
    }

    public void windowFocusChanged(boolean hasFocus) {
        calls.add("focus:" + hasFocus);
    }

    public void configurationChanged(Configuration newConfig) {
        calls.add("configurationChanged");
    }
}
