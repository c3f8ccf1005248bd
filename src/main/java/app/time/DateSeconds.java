/*
 * Converts a Date to whole seconds since the epoch.
 */
package app.time;

import java.util.Date;

public class DateSeconds {
    public static long toEpochSeconds(Date date) {
        // Division truncates toward zero: 1500 ms gives 1, -1500 gives -1.
        return date.getTime() / 1000;
    }
}
