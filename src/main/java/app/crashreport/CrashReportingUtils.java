/*
 * Holds no state or methods; the public constructor ignores its marker argument.
 */
package app.crashreport;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CrashReportingUtils {
    public CrashReportingUtils(DefaultConstructorMarker marker) {
        this();
    }

    private CrashReportingUtils() {
    }
}
