package app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Has no state; both constructors do nothing.
 */
public final class ReportConstants {
    // Synthetic constructor used by the enclosing class to reach the private one.
    public ReportConstants(DefaultConstructorMarker constructorMarker) {
        this();
    }

    private ReportConstants() {
    }
}
