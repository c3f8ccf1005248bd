/*
 * Runs when an activity comes up. If a session start is pending, it checks disk space, lifts a
 * temporary disable, starts the SDK core and clears the pending flag. It then posts an
 * ActivityResumeTask for the same activity, which reads the same StartupState owner.
 */
package app.lifecycle2;

import android.app.Activity;

import app.core.Feature;
import app.core.Feature.FeatureState;
import app.core.FeatureManager;
import app.core.SdkCore;
import app.core.LocaleProvider;
import app.util.SdkLogger;
import app.util.StorageUtils;
import app.control.TemporaryDisable;
import app.settings.Preferences;
import app.network.NetworkExecutor;

class StartupTask implements Runnable {
    final StartupState owner;
    final Activity activity;

    StartupTask(StartupState owner, Activity activity){
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Preferences.getInstance().isSessionPending()) {
            // With less than 50 MB free (for example 49), the SDK is disabled, the owner is
            // flagged and the task returns without posting the resume task. The pending flag stays
            // set, so the check repeats on the next run.
            if (StorageUtils.getAvailableDiskSpaceMb() < 50L) {
                LocaleProvider.disable();
                SdkLogger.warn("IBG-Core", "Instabug was disabled temporary because of low disk storage '< 50MB' and it will be resumed next session one there is available disk storage");
                this.owner.disabledTemporarily = true;
                return;
            }

            // This runs before start(), so the core starts with its feature enabled again.
            if (TemporaryDisable.isDisabled()) {
                FeatureManager.getInstance().setState(Feature.INSTABUG, FeatureState.ENABLED);
                LocaleProvider.enable();
                TemporaryDisable.setDisabled(false);
            }

            SdkCore.getInstance().start();
            // The flag is cleared only after start(), so each pending session starts the core
            // once.
            Preferences.getInstance().setSessionPending(false);
        }

        NetworkExecutor.post(new ActivityResumeTask(this));
    }
}
