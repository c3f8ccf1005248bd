package resources;

import com.renvirel.resdiaryplus.R;

// Drawable ids the table-link and lock icons read by name; not final, like the other holders.
public final class ResIdsDrawables {
	public static int linkIcon = R.drawable.ic_link;
	public static int linkActiveIcon = R.drawable.ic_link_active;
	public static int linkLockedIcon = R.drawable.ic_link_locked;
	public static int lockedIcon = R.drawable.ic_locked_table;
	public static int unlockedIcon = R.drawable.ic_unlocked_lock_table;
}
