package app.util;

import Ng.k_2;

/**
 * Has no state; both constructors do nothing.
 */
public final class ReportConstants {
    // Synthetic constructor used by the enclosing class to reach the private one.
    public ReportConstants(k_2 constructorMarker) {
        this();
    }

    private ReportConstants() {
    }
}
