/*
 * Receives the platform's activity lifecycle callbacks under an app-level name.
 */
package app.lifecycle;

import android.app.Application;

public interface ActivityLifecycleObserver extends Application.ActivityLifecycleCallbacks {
}
