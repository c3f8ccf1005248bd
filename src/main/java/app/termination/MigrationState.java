/*
 * Base of the migration outcomes; subclasses build it through the marker constructor, passing
 * null.
 */
package app.termination;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MigrationState {
    public /* synthetic */ MigrationState(DefaultConstructorMarker marker) {
        this();
    }

    private MigrationState() {
    }
}
