package app.resources;

import com.renvirel.resdiaryplus.R;

/** The string ids of the times and promotions page's headings and empty-list labels. */
public final class ResIdsMessages {
    public static int timesTitle = R.string.times_title;
    public static int noTimeSlots = R.string.no_time_slots;
    public static int noPromotions = R.string.no_promotions;
}
