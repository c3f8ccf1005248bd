/*
 * Immutable start timestamps: a nanosecond reading plus a background time and a foreground time,
 * where -1 marks the side that does not apply. A foreground time of -1 makes the record a
 * background start, which decides getEffectiveStartTime. toMap writes only the times that are not
 * -1, and the static copy fills in fields from the source according to a bit mask.
 */
package app.session.data;

import java.util.Map;

public final class StartTime {
    public static final StartTimeFactory Companion = new StartTimeFactory(null);
    private final long startNanoTime;
    private final long backgroundMicroStartTime;
    private final long foregroundMicroStartTime;

    /**
     * StartTimeFactory passes -1 for whichever of the two times does not apply.
     */
    public StartTime(long nanoTime, long backgroundMilliStartTime, long foregroundMilliStartTime) {
        startNanoTime = nanoTime;
        backgroundMicroStartTime = backgroundMilliStartTime;
        foregroundMicroStartTime = foregroundMilliStartTime;
    }

    public final long getStartNanoTime() {
        return this.startNanoTime;
    }

    public final long getBackgroundMicroStartTime() {
        return this.backgroundMicroStartTime;
    }

    public final long getForegroundMicroStartTime() {
        return this.foregroundMicroStartTime;
    }

    public final long getEffectiveStartTime() {
        // E.g. StartTime(5, 1000, -1) is a background start and yields 1000; StartTime(5, -1,
        // 2000) yields 2000.
        return this.isBackground() ? this.backgroundMicroStartTime : this.foregroundMicroStartTime;
    }

    public final boolean isBackground() {
        // Only the foreground time is tested, so a record with both times set counts as
        // foreground.
        return this.foregroundMicroStartTime == -1L;
    }

    public final StartTime copy(long startNanoTime, long backgroundMilliStartTime, long foregroundMilliStartTime) {
        return new StartTime(startNanoTime, backgroundMilliStartTime, foregroundMilliStartTime);
    }

    /**
     * Adds "fs" and "bs" only for times other than -1, so a record from StartTimeFactory gives one
     * key, e.g. "bs" 1000 for a background start; startNanoTime is not written.
     */
    public Map toMap(Map map) {
        if (this.getForegroundMicroStartTime() != -1L) {
            map.put("fs", this.getForegroundMicroStartTime());
        }

        if (this.getBackgroundMicroStartTime() != -1L) {
            map.put("bs", this.getBackgroundMicroStartTime());
        }

        return map;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof StartTime)) {
                return false;
            } else {
                StartTime that = (StartTime) other;
                if (this.startNanoTime != that.startNanoTime) {
                    return false;
                } else if (this.backgroundMicroStartTime != that.backgroundMicroStartTime) {
                    return false;
                } else {
                    return this.foregroundMicroStartTime == that.foregroundMicroStartTime;
                }
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Standard 31-multiplier combination of the three longs' hashes.
        return ((Long.hashCode(this.startNanoTime) * 31 + Long.hashCode(this.backgroundMicroStartTime)) * 31 + Long.hashCode(this.foregroundMicroStartTime));
    }

    public String toString() {
        return "StartTime(startNanoTime=" + this.startNanoTime + ", backgroundMicroStartTime=" + this.backgroundMicroStartTime + ", foregroundMicroStartTime=" + this.foregroundMicroStartTime + ")";
    }

    /**
     * Each set bit keeps the source's value instead of the argument: 1 for startNanoTime, 2 for
     * the background time, 4 for the foreground time. E.g. mask 5 on source (5, 1000, -1) with a
     * background argument of 7 gives (5, 7, -1).
     */
    public static StartTime copy(StartTime source, long startNanoTime, long backgroundStartTime, long foregroundStartTime, int defaultsMask, Object unused) {
        if ((defaultsMask & 1) != 0) {
            startNanoTime = source.startNanoTime;
        }

        if ((defaultsMask & 2) != 0) {
            backgroundStartTime = source.backgroundMicroStartTime;
        }

        if ((defaultsMask & 4) != 0) {
            foregroundStartTime = source.foregroundMicroStartTime;
        }

        return source.copy(startNanoTime, backgroundStartTime, foregroundStartTime);
    }
}
