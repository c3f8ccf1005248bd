/*
 * Implements the window check with a limit read from ConfigProvider on every call, so a changed
 * setting applies without rebuilding the validator.
 */
package app.termination;

import app.config.ConfigProvider;
import kotlin.jvm.internal.Intrinsics;

public final class TimeWindowValidator implements TimeWindowChecker {
    private final ConfigProvider configProvider;

    public TimeWindowValidator(ConfigProvider configProvider) {
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        this.configProvider = configProvider;
    }

    @Override // app.termination.TimeWindowChecker
    public boolean isWithinWindow(long timestampMillis, long baselineMillis) {
        long timeDiff = timestampMillis - baselineMillis;
        // The timestamp must be strictly after the baseline and at most the window past it: with
        // baseline 1000 and window 600, 1500 gives true, 1000 gives false (difference 0) and 1700
        // gives false (difference 700).
        return timeDiff > 0 && timeDiff <= configProvider.getWindowMillis();
    }
}
