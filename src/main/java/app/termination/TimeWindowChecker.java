/*
 * Decides whether a timestamp, in milliseconds, falls within a time window measured from a
 * baseline.
 */
package app.termination;

public interface TimeWindowChecker {
    boolean isWithinWindow(long timestampMillis, long baselineMillis);
}
