package app.model.status;

// Android resource IDs; each field is named after its hexadecimal value.
public final class ResIdsPrimary {

	/**
	 * Each value is the decimal form of the hex in its name, e.g. 0x7f06001b = 0x7f060000
	 * (2131099648) + 0x1b (27) = 2131099675. If a value changes, its name must change with it. The
	 * fields are not final, so they are not compile-time constants and are not inlined into
	 * callers.
	 */
	public static int res7f06001b = 2131099675;
	public static int res7f060022 = 2131099682;
	public static int res7f060023 = 2131099683;
	public static int res7f060025 = 2131099685;
	public static int res7f060026 = 2131099686;
	public static int res7f060027 = 2131099687;
	public static int res7f060028 = 2131099688;
	public static int res7f060029 = 2131099689;
	public static int res7f06002a = 2131099690;
	public static int res7f06002b = 2131099691;
	public static int res7f06002c = 2131099692;
	public static int res7f06002d = 2131099693;
	public static int res7f06002e = 2131099694;
	public static int res7f06002f = 2131099695;
	public static int res7f060030 = 2131099696;
	public static int res7f060031 = 2131099697;
	public static int res7f060032 = 2131099698;
	public static int res7f060033 = 2131099699;
	public static int res7f060034 = 2131099700;
	public static int res7f060035 = 2131099701;
	public static int res7f060036 = 2131099702;
	public static int res7f060037 = 2131099703;
	public static int res7f060038 = 2131099704;
	public static int res7f060039 = 2131099705;
	public static int res7f06003e = 2131099710;
	public static int res7f06003f = 2131099711;
	public static int res7f06004c = 2131099724;
	public static int res7f06004d = 2131099725;
	public static int res7f060066 = 2131099750;
	public static int res7f060069 = 2131099753;
	public static int res7f060094 = 2131099796;
	public static int res7f060095 = 2131099797;
	public static int res7f060096 = 2131099798;
	public static int res7f060097 = 2131099799;
	public static int res7f060098 = 2131099800;
	public static int res7f06009a = 2131099802;
	public static int res7f06009f = 2131099807;
	public static int res7f0600a0 = 2131099808;
	public static int res7f0600a1 = 2131099809;
	public static int res7f0600a2 = 2131099810;
	public static int res7f0600a3 = 2131099811;
	public static int res7f0600a5 = 2131099813;
	public static int res7f0600a6 = 2131099814;
	public static int res7f0600a8 = 2131099816;
	public static int res7f0600a9 = 2131099817;
	public static int res7f0600ab = 2131099819;
	public static int res7f0600ac = 2131099820;
	public static int res7f0600af = 2131099823;
	public static int res7f0600b1 = 2131099825;
	/**
	 * The IDs are not contiguous. 0x7f0600b1 (2131099825) is followed by 0x7f060110 (2131099920),
	 * so an ID cannot be found by adding an offset to its neighbour.
	 */
	public static int res7f060110 = 2131099920;
	public static int res7f060111 = 2131099921;
	public static int res7f060112 = 2131099922;
	public static int res7f060113 = 2131099923;
	public static int res7f060114 = 2131099924;
	/**
	 * The gap here is wider still: 0x7f060114 (2131099924) jumps to 0x7f06036a (2131100522).
	 */
	public static int res7f06036a = 2131100522;
	public static int res7f0603a2 = 2131100578;
	public static int res7f0603a4 = 2131100580;
	public static int res7f0603a5 = 2131100581;
	public static int res7f0603b4 = 2131100596;
	public static int res7f0603c6 = 2131100614;
	public static int res7f0603c7 = 2131100615;
	public static int res7f0603c9 = 2131100617;
	public static int res7f0603ca = 2131100618;
	public static int res7f0603cb = 2131100619;
	public static int res7f0603cc = 2131100620;
	public static int res7f0603cd = 2131100621;
	public static int res7f0603ce = 2131100622;
	public static int res7f0603cf = 2131100623;
	public static int res7f0603d8 = 2131100632;
	public static int res7f0603d9 = 2131100633;
	public static int res7f060435 = 2131100725;
	public static int res7f06043f = 2131100735;
	public static int res7f060440 = 2131100736;
	public static int res7f060444 = 2131100740;
	public static int res7f060445 = 2131100741;
	public static int res7f060446 = 2131100742;
	public static int res7f060448 = 2131100744;
	public static int res7f060449 = 2131100745;
	public static int res7f06044d = 2131100749;
	public static int res7f060450 = 2131100752;
	public static int res7f06045e = 2131100766;
	public static int res7f06045f = 2131100767;
	/**
	 * All fields here share the upper half 0x7f06, so every value lies between 2131099648 and
	 * 2131165183. The last one is 2131099648 + 0x462 (1122) = 2131100770. Fields run in ascending
	 * order of value.
	 */
	public static int res7f060462 = 2131100770;

}
