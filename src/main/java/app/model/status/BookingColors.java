package app.model.status;

import com.renvirel.resdiaryplus.R;

// Colour resource ids of a booking's channel and status, read by the phone booking summary.
public final class BookingColors {
	public static int ONLINE = R.color.online;
	public static int INTERNAL = R.color.internal;
	public static int AFFILIATE = R.color.affiliate;
	public static int FULLY_SEATED = R.color.fully_seated;
	public static int LATE = R.color.late;
	public static int TOP_BAR = R.color.top_bar;
}
