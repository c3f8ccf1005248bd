/*
 * Posted by StartupTask to record a resumed activity and make it the helper's current activity. It
 * drops a resume that comes within 300 ms of the last stamped one, and it either consumes the
 * owner's pending-resume flag or resets the stored activity name.
 */
package app.lifecycle2;

import android.os.SystemClock;

import app.core.ActivityHelper;
import app.core.SdkActivity;

class ActivityResumeTask implements Runnable {
    final StartupTask parent;

    ActivityResumeTask(StartupTask parent){
        this.parent = parent;
    }

    @Override
    public void run() {
        // Tracking runs before the debounce check, so even an ignored resume is recorded.
        ActivityTracker.getInstance().trackActivity(this.parent.activity);
        // Ignore resumes arriving within 300 ms of the last recorded one
        if (SystemClock.elapsedRealtime() - this.parent.owner.lastResumeTime < 300L) {
            return;
        }

        // The time is stamped only when a resume is pending and the stored name matches this
        // activity's class name, ignoring case. For example, "MainActivity" matches
        // "mainactivity".
        if (ActivityHelper.getInstance().getActivityName().equalsIgnoreCase(this.parent.activity.getLocalClassName()) && this.parent.owner.resumePending) {
            this.parent.owner.lastResumeTime = SystemClock.elapsedRealtime();
        }

        ActivityHelper.getInstance().setCurrentActivity(this.parent.activity);
        // The first resume after a pending start clears the flag and keeps the name. Later resumes
        // of any activity that is not an SdkActivity reset the name.
        if (this.parent.owner.resumePending) {
            this.parent.owner.resumePending = false;
        } else if (!(this.parent.activity instanceof SdkActivity)) {
            ActivityHelper.getInstance().resetActivityName();
        }

    }
}
