/*
 * Extension helpers that fetch the platform ActivityManager from a Context and derive facts about
 * the calling process from it.
 */
package app.process

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.os.Process
import androidx.annotation.RequiresApi

internal val Context.activityManager: ActivityManager
    get() = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

internal val Context.currentProcessInfo: RunningAppProcessInfo?
    get() {
        val processes = activityManager.runningAppProcesses
        // Picks the running-process entry whose pid matches this process; the result is null when
        // the list is null or has no match.
        return processes?.find { it.pid == Process.myPid() }
    }

@RequiresApi(Build.VERSION_CODES.R)
internal fun Context.getHistoricalProcessExitReasons(): List<ApplicationExitInfo> {
    // A null package, pid 0 and max 0 ask for every recorded exit of the caller's own package.
    return activityManager.getHistoricalProcessExitReasons(null, 0, 0)
}

internal val Context.isAppInForeground: Boolean
    get() = this.currentProcessInfo?.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
