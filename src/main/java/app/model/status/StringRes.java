package app.model.status;

import com.renvirel.resdiaryplus.R;

// String ids the booking side panel and the toolbars read by name; not final, like the other holders.
public final class StringRes {
	public static int customerDetails = R.string.customer_details;
	public static int tableLocked = R.string.table_locked_label;
	public static int tableUnlocked = R.string.table_unlocked_label;
	public static int toggleIcon = R.string.icon_description;
	public static int topBarIcon2Description = R.string.close_description;
	public static int topBarIcon3Description = R.string.close_description;
}
