/*
 * Default no-op bodies for ComponentCallbacksObserver callbacks. Each method only rejects null
 * arguments with Kotlin's checks and otherwise does nothing, so an observer can take these bodies
 * for callbacks it doesn't need.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Configuration;

public abstract class ComponentCallbacksDefaults {
    public static void onConfigurationChanged(ComponentCallbacksObserver componentCallbacksObserver, Configuration newConfig) {
        Intrinsics.checkNotNullParameter(componentCallbacksObserver, "this");
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
    }

    public static void onLowMemory(ComponentCallbacksObserver componentCallbacksObserver) {
        Intrinsics.checkNotNullParameter(componentCallbacksObserver, "this");
    }
}
