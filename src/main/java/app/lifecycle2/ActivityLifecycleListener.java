/*
 * Records the foreground activity in the shared ActivityTracker as activities start and resume,
 * and closes a leftover dialog activity when a different activity starts. Register it once on the
 * application with register(); the other lifecycle callbacks do nothing.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * When the tracker singleton is not available yet, the callback is dropped instead of failing.
     */
    private void notifyActivity(Activity activity) {
        ActivityTracker tracker = ActivityTracker.getInstance();
        if (tracker != null) {
            tracker.setCurrentActivity(activity);
        }

    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.notifyActivity(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityTracker tracker = ActivityTracker.getInstance();
        // The previous activity must be read before notifyActivity below overwrites it. A missing
        // tracker counts as having no previous activity.
        Activity temp = tracker == null ? null : tracker.getCurrentActivity();
        // The identity check keeps the dialog open when the dialog itself is the activity being
        // started.
        if (temp instanceof InstabugDialogActivity && temp != activity) {
            temp.finish();
        }

        this.notifyActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
