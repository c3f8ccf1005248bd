package app.res.ids;

import com.renvirel.resdiaryplus.R;

/**
 * These differ from StringResIds.stringA and stringB, which hold other values.
 */
public final class StringIds {
    public static int stringA = 2131689476;
    public static int stringB = 2131689477;

    // Named ids the callers read: the app's resource of that name.
    public static int bookingButtonLabel = R.string.booking_button_label;
    public static int customerSearchIconDescription = R.string.customer_search_icon_description;
}
