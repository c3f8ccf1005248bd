package app.common;

import com.renvirel.resdiaryplus.R;

// String ids the settings screen reads by name; not final, like the other holders.
public final class ResIdsCommon {
	public static int infoHeader = R.string.settings_info;
}
