package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Configuration;

/**
 * No-op defaults; onTrimMemory from ComponentCallbacks2 has none here, so implementers must supply
 * it.
 */
public abstract class ComponentCallbacksDefaults {
    public static void onConfigurationChanged(ComponentCallbacksObserver componentCallbacksObserver, Configuration newConfig) {
        Intrinsics.g(componentCallbacksObserver, "this");
        Intrinsics.g(newConfig, "newConfig");
    }

    public static void onLowMemory(ComponentCallbacksObserver componentCallbacksObserver) {
        Intrinsics.g(componentCallbacksObserver, "this");
    }
}
