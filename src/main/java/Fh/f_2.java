/*
 * Declares paired option setters and getters, plus static helpers that test the mode returned by
 * o().
 */
package Fh;

import java.util.Set;

public interface f_2 {

	void a(Set<Ch.c_2> value);

	void b(boolean value);

	void c(Set<? extends e_2> value);

	void d(boolean value);

	boolean e();

	void f(m_2 value);

	void g(k_2 value);

	void h(boolean value);

	void i(b_2 value);

	void j(boolean value);

	void k(boolean value);

	void l(boolean value);

	Set<Ch.c_2> m();

	boolean n();

	Fh.a_2 o();

	void p(boolean value);

	final class a_2 {

		/**
		 * True for UNLESS_EMPTY and ALWAYS_PARENTHESIZED, false for NO_ARGUMENTS, whose mask of 3
		 * clears both flags.
		 */
		public static boolean a(f_2 options) {
			return options.o().i();
		}

		/**
		 * True only for ALWAYS_PARENTHESIZED, because UNLESS_EMPTY's mask of 2 clears its second
		 * flag.
		 */
		public static boolean b(f_2 options) {
			return options.o().l();
		}
	}
}
