/*
 * Enumerates fourteen constants, each carrying a boolean, and at class load builds two sets: A
 * from the constants whose flag is true and B from every constant.
 */
package Fh;

import Bg.l_2;
import Bg.s_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public enum e_2 {

	VISIBILITY(true),
	MODALITY(true),
	OVERRIDE(true),
	ANNOTATIONS(false),
	INNER(true),
	MEMBER_KIND(true),
	DATA(true),
	INLINE(true),
	EXPECT(true),
	ACTUAL(true),
	CONST(true),
	LATEINIT(true),
	FUN(true),
	VALUE(true);

	public static final a_2 z = new a_2(null);

	public static final Set<e_2> A;
	public static final Set<e_2> B;
	private final boolean y;

	private e_2(boolean y) {
		this.y = y;
	}

	public static final class a_2 {

		private a_2() {
		}

		public a_2(DefaultConstructorMarker marker) {
			this();
		}
	}

	static {
		e_2[] modifiers = values();
		Collection enabled = new ArrayList<>();

		// Scans in declaration order, so every constant except ANNOTATIONS, the only one flagged
		// false, is added to A.
		for (e_2 modifier : modifiers) {
			if (modifier.y) {
				enabled.add(modifier);
			}
		}

		A = s_2.h1(enabled);
		B = l_2.X0(values());
	}

}
