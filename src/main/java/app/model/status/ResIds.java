package app.model.status;

import com.renvirel.resdiaryplus.R;

// Colour ids the drawer header reads by name (the initials badge and the name below it), as the
// profile box's initials badge; not final, like the other holders.
public final class ResIds {
	public static int drawerLogoBackground = R.color.initials_background;
	public static int drawerSubtitleText = R.color.text;
}
