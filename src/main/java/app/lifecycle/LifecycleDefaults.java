/*
 * Default no-op bodies for ActivityLifecycleObserver callbacks, one static method per callback,
 * each taking the observer as its first argument. Every method only runs Kotlin null checks on its
 * arguments and has no other effect, so an implementation can forward callbacks it ignores here.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;

public abstract class LifecycleDefaults {
    /**
     * The bundle is not null-checked because the platform passes null when the activity is created
     * without saved state.
     */
    public static void onActivityCreated(ActivityLifecycleObserver activityLifecycleObserver, Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activityLifecycleObserver, "this");
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public static void onActivityDestroyed(ActivityLifecycleObserver activityLifecycleObserver, Activity activity) {
        Intrinsics.checkNotNullParameter(activityLifecycleObserver, "this");
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public static void onActivityPaused(ActivityLifecycleObserver activityLifecycleObserver, Activity activity) {
        Intrinsics.checkNotNullParameter(activityLifecycleObserver, "this");
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public static void onActivityStarted(ActivityLifecycleObserver activityLifecycleObserver, Activity activity) {
        Intrinsics.checkNotNullParameter(activityLifecycleObserver, "this");
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public static void onActivitySaveInstanceState(ActivityLifecycleObserver activityLifecycleObserver, Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activityLifecycleObserver, "this");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Unlike the bundle in onActivityCreated, the outgoing state bundle must be non-null.
        Intrinsics.checkNotNullParameter(outState, "outState");
    }
}
