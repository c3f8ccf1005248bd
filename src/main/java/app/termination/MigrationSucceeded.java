/*
 * Successful migration result that carries two lists, the incidents and the migrated sessions.
 */
package app.termination;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MigrationSucceeded extends MigrationState {
    private final List incidents;
    private final List migratedSessions;

    public MigrationSucceeded(List incidents, List migratedSessions) {
        super(null);
        // Both lists must be non-null, because a null argument throws before any field is set; the
        // lists are stored as given, so the caller's later changes show through the getters.
        Intrinsics.checkNotNullParameter(incidents, "incidents");
        Intrinsics.checkNotNullParameter(migratedSessions, "migratedSessions");
        this.incidents = incidents;
        this.migratedSessions = migratedSessions;
    }

    public final List getIncidents() {
        return this.incidents;
    }

    public final List getMigratedSessions() {
        return this.migratedSessions;
    }
}
