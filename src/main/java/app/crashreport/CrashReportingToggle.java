/*
 * Contract for reading and setting whether crash reporting is enabled.
 */
package app.crashreport;

public interface CrashReportingToggle {
    boolean isCrashReportingEnabled();

    void setCrashReportingEnabled(boolean enabled);
}
