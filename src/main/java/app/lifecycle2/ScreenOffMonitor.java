/*
 * Links a lazily built scheduler to a lazily built shutdown action. start() checks on the network
 * executor whether the screen-off feature is enabled and, if it is, hands the shutdown action to
 * the scheduler. A subscription made in the constructor cancels the scheduler when a session
 * reaches FINISH. Each lazy value is built the first time one of these paths reads it.
 */
package app.lifecycle2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.network.NetworkExecutor;
import com.instabug.library.model.session.SessionState;
import app.core.Feature;
import app.core.Feature.FeatureState;
import app.state.SessionRegistry;
import app.events.DefaultOptionsHolder;

public final class ScreenOffMonitor {
    private final Lazy sessionHandler = LazyKt.lazy(AppContextProvider.INSTANCE);
    private final Lazy lifecycleHandler = LazyKt.lazy(ShutdownProvider.INSTANCE);

    private static void onScreenOff(ScreenOffMonitor this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (SessionRegistry.getState(Feature.SCREEN_OFF_MONITOR) == FeatureState.ENABLED) {
            Scheduler scheduler = this$0.getSessionHandler();
            // The scheduler is null when no application context was stored at its first use, and
            // then nothing is scheduled.
            if (scheduler != null) {
                scheduler.schedule(this$0.getLifecycleHandler());
            }
        }

    }

    private static void onSessionEvent(ScreenOffMonitor this$0, SessionState it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only FINISH cancels. Other session states leave a scheduled action in place.
        if (it == SessionState.FINISH) {
            Scheduler scheduler = this$0.getSessionHandler();
            if (scheduler != null) {
                scheduler.cancel();
            }
        }

    }

    private final Scheduler getSessionHandler() {
        return (Scheduler) this.sessionHandler.getValue();
    }

    private final ScreenOffAction getLifecycleHandler() {
        return (ScreenOffAction) this.lifecycleHandler.getValue();
    }

    public ScreenOffMonitor() {
        DefaultOptionsHolder.getInstance().subscribe(state -> onSessionEvent(this, state));
    }

    public final void start() {
        NetworkExecutor.execute(() -> onScreenOff(this));
    }
}
