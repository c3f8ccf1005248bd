/*
 * Class with only constructors and no state or behaviour.
 */
package app.observers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegistryMarker {
    private RegistryMarker() {
    }

    public RegistryMarker(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
