package app.subscriptions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.diagnostics.Diagnostics;

/**
 * Single shared instance with no state, so one object serves all callers.
 */
public final class SafeScheduler implements Scheduler {
    public static final SafeScheduler INSTANCE = new SafeScheduler();

    private SafeScheduler() {
    }

    // Runs the action on the calling thread and reports failures instead of rethrowing them
    @Override
    public void schedule(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        try {
            action.invoke();
        } catch (Exception e) {
            String message = e.getMessage();
            // A null message is reported as an empty string. Throwables that are not Exceptions
            // still propagate.
            Diagnostics.reportNonFatal(e, message == null ? "" : message, "IBG-Core");
        }
    }
}
