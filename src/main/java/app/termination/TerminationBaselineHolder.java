/*
 * A single shared holder for a key-and-default pair, a string key with a Long default of -1,
 * returned as the same Pair object on every call.
 */
package app.termination;

import kotlin.Pair;

public final class TerminationBaselineHolder {
    public static final TerminationBaselineHolder instance = new TerminationBaselineHolder();
    private static final Pair baselineKey = new Pair<>("trm_os_exit_info_time_baseline", -1L);

    private TerminationBaselineHolder() {
    }

    public final Pair getBaselineKey() {
        return baselineKey;
    }
}
