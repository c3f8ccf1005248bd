package app.res.ids;

import com.renvirel.resdiaryplus.R;

/**
 * Mutable static int: reassigning it affects every reader.
 */
public final class StyleIds {
    public static int styleA = 2132017724;

    // Named ids the callers read: the app's resource of that name.
    public static int calendarTheme = R.style.calendar_theme;
}
