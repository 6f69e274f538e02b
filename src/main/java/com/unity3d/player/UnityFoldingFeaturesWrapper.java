/*
 * Holds one process-wide instance that forwards fold-state calls to an implementation loaded by
 * reflection. When that class cannot be loaded or built, calls become no-ops and an empty feature
 * list is returned. init must run exactly once to create the instance and wake any thread blocked
 * in getInstance. Every instance method checks windowManagerApiMissing before delegating.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import unnamed.Checks;
import unnamed.PlayerLog;

// Wrapper over WindowManager API for folding features
class UnityFoldingFeaturesWrapper {
  private IFoldingFeaturesWrapper m_FoldingFeaturesWrapper;
  private static UnityFoldingFeaturesWrapper s_UnityFoldingFeaturesWrapper;

  private UnityFoldingFeaturesWrapper(UnityPlayer unityPlayer) {
    m_FoldingFeaturesWrapper = null;

    if (s_UnityFoldingFeaturesWrapper == null) {

      try {

        ClassLoader classLoader = getClass().getClassLoader();

        // Loading by name rather than by direct reference lets the class be absent at runtime; any
        // failure caught below leaves the delegate null instead of aborting construction.
        Class<?> aClass = classLoader.loadClass("com.unity3d.player.FoldingFeaturesWrapper");
        Constructor<?> constructor = aClass.getConstructor(UnityPlayer.class);
        m_FoldingFeaturesWrapper =
            (IFoldingFeaturesWrapper) constructor.newInstance(unityPlayer);

      } catch (ClassNotFoundException
               | NoSuchMethodException
               | InstantiationException
               | IllegalAccessException
               | IllegalArgumentException
               | InvocationTargetException
               | ExceptionInInitializerError
               | SecurityException e) {
        m_FoldingFeaturesWrapper = null;
      }
    } else {
      Checks.fail(
          "UnityFoldingFeaturesWrapper should be created only once. Use getInstance() instead.");
      // throw null raises a NullPointerException, so construction never completes on this branch.
      throw null;
    }
  }

  public static synchronized UnityFoldingFeaturesWrapper getInstance() {

    // Loops rather than waiting once: each wait returns after at most 3000 ms or on notifyAll from
    // init, and an interrupt is only logged before waiting again, so this returns only after init
    // has stored the instance.
    while (s_UnityFoldingFeaturesWrapper == null) {
      try {
        UnityFoldingFeaturesWrapper.class.wait(3000);
      } catch (InterruptedException exception) {
        PlayerLog.log(Log.ERROR, exception.getMessage());
      }
    }
    return s_UnityFoldingFeaturesWrapper;
  }

  public static synchronized UnityFoldingFeaturesWrapper init(UnityPlayer unityPlayer) {

    if (s_UnityFoldingFeaturesWrapper != null) {
      throw new RuntimeException(
          "UnityFoldingFeaturesWrapper.init() should be called only once. Use getInstance() instead.");
    }

    // Assigned before notifyAll so woken waiters see a non-null instance; both steps run under the
    // class lock, which wait in getInstance releases while blocked.
    s_UnityFoldingFeaturesWrapper = new UnityFoldingFeaturesWrapper(unityPlayer);
    UnityFoldingFeaturesWrapper.class.notifyAll();
    return s_UnityFoldingFeaturesWrapper;
  }

  public String currentFoldingFeaturesJson() {
    if (windowManagerApiMissing()) {
      // Fallback JSON with an empty m_FoldingFeatures array when no delegate could be created.
      return "{\"m_FoldingFeatures\":[]}";
    }
    return m_FoldingFeaturesWrapper.currentFoldingFeaturesJson();
  }

  public void onStart(Activity activity) {
    if (windowManagerApiMissing()) {
      return;
    }
    m_FoldingFeaturesWrapper.onStart(activity);
  }

  public void onStop() {
    if (windowManagerApiMissing()) {
      return;
    }
    m_FoldingFeaturesWrapper.onStop();
  }
  public void registerFoldingFeaturesUpdatedListener(
      IFoldingFeaturesUpdatedCallback foldingFeaturesUpdatedCallback) {
    if (windowManagerApiMissing()) {
      return;
    }
    m_FoldingFeaturesWrapper.registerFoldingFeaturesUpdatedListener(
        foldingFeaturesUpdatedCallback);
  }

  public boolean windowManagerApiMissing() {
    return m_FoldingFeaturesWrapper == null;
  }
}
