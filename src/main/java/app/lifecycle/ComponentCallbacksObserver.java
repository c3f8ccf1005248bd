/*
 * Receives configuration, low-memory and trim-memory callbacks under an app-level name.
 */
package app.lifecycle;

import android.content.ComponentCallbacks2;

public interface ComponentCallbacksObserver extends ComponentCallbacks2 {
}
