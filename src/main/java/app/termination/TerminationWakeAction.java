/*
 * Zero-argument callback run on wake for a TerminationManager. It first runs the migration, then
 * ends the current session, if there is one, with reason Termination. Finally, if the migration
 * left the state as MigrationFailed, it logs a warning and subscribes the manager to lifecycle
 * events.
 */
package app.termination;

import app.sessions.Session;
import app.sessions.SessionEndReason;
import app.sessions.SessionRegistry;
import app.tracking.SessionTracker;
import app.crash.CrashLogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import providers.ServiceProviders;

final class TerminationWakeAction extends Lambda implements Function0 {
    final TerminationManager monitor;

    TerminationWakeAction(TerminationManager monitor) {
        super(0);
        this.monitor = monitor;
    }

    public final void migrateOnWake() {
        TerminationManager.migrate(monitor);
        // The session is ended whether the migration succeeded or failed; when there is no current
        // session, this step is skipped.
        Session session = SessionRegistry.getCurrent();
        if (session != null) {
            SessionTracker tracker = ServiceProviders.instance.getSessionTracker();
            String id = session.getId();
            Intrinsics.checkNotNullExpressionValue(id, "session.id");
            tracker.endSession(id, SessionEndReason.Termination);
        }
        // This check comes after migrate so that it sees the state that call produced.
        if (TerminationManager.getMigrationState(monitor) instanceof MigrationFailed) {
            CrashLogKt.logWarn("Terminations migration failed on wake, subscribing to lifecycle");
            TerminationManager.subscribeToLifecycle(monitor);
        }
    }

    @Override
    public Object invoke() {
        migrateOnWake();
        return Unit.INSTANCE;
    }
}
