/*
 * A failed migration, shared as one instance with no data; callers detect it with instanceof.
 */
package app.termination;

public final class MigrationFailed extends MigrationState {
    public static final MigrationFailed instance = new MigrationFailed();

    private MigrationFailed() {
        super(null);
    }
}
