package app.model.status;

import com.renvirel.resdiaryplus.R;

// String resource ids the composables read by name; not final, like the other holders.
public final class StringRes {
	public static int customerDetails = R.string.customer_details;
	public static int tableLocked = R.string.table_locked;
	public static int tableUnlocked = R.string.table_unlocked;
	public static int toggleIcon = R.string.toggle_icon;
	public static int topBarIcon2Description = R.string.top_bar_icon2_description;
	public static int topBarIcon3Description = R.string.top_bar_icon3_description;
}
