package Fh;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum a_2 {
	/**
	 * NO_ARGUMENTS passes mask 3, so both flags become false; UNLESS_EMPTY passes 2, so only z is
	 * forced false.
	 */
	NO_ARGUMENTS(false, false, 3, null),
	UNLESS_EMPTY(true, false, 2, null),
	ALWAYS_PARENTHESIZED(true, true);

	private final boolean y;
	private final boolean z;

	private a_2(boolean y, boolean z) {
		this.y = y;
		this.z = z;
	}

	public final boolean i() {
		return y;
	}

	public final boolean l() {
		return z;
	}

	// Arguments whose bit is set in the mask fall back to false.
	a_2(boolean y, boolean z, int defaultsMask, DefaultConstructorMarker marker) {
		this((defaultsMask & 1) != 0 ? false : y, (defaultsMask & 2) != 0 ? false : z);
	}
}
