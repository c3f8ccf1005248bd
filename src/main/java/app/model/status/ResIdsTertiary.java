package app.model.status;

// Android resource IDs; each field is named after its hexadecimal value.
public final class ResIdsTertiary {

	/**
	 * Each value is the decimal form of the hex in its name, e.g. 0x7f13000b = 0x7f130000
	 * (2131951616) + 0x0b (11) = 2131951627. A name and its value must always change together. The
	 * fields are not final, so they are not compile-time constants and are not inlined into
	 * callers.
	 */
	public static int res7f13000b = 2131951627;
	public static int res7f13002c = 2131951660;
	public static int res7f13002d = 2131951661;
	public static int res7f130034 = 2131951668;
	public static int res7f130035 = 2131951669;
	public static int res7f130036 = 2131951670;
	public static int res7f130037 = 2131951671;
	public static int res7f130039 = 2131951673;
	public static int res7f13003e = 2131951678;
	public static int res7f130043 = 2131951683;
	public static int res7f130044 = 2131951684;
	public static int res7f130045 = 2131951685;
	public static int res7f130047 = 2131951687;
	public static int res7f130049 = 2131951689;
	public static int res7f13004a = 2131951690;
	public static int res7f13004e = 2131951694;
	public static int res7f13004f = 2131951695;
	public static int res7f130050 = 2131951696;
	public static int res7f130055 = 2131951701;
	public static int res7f130056 = 2131951702;
	public static int res7f130057 = 2131951703;
	public static int res7f130058 = 2131951704;
	public static int res7f130059 = 2131951705;
	public static int res7f130060 = 2131951712;
	public static int res7f13006b = 2131951723;
	public static int res7f13006d = 2131951725;
	public static int res7f13006f = 2131951727;
	public static int res7f130070 = 2131951728;
	public static int res7f130072 = 2131951730;
	public static int res7f130073 = 2131951731;
	public static int res7f130074 = 2131951732;
	public static int res7f130078 = 2131951736;
	public static int res7f13007a = 2131951738;
	public static int res7f13007b = 2131951739;
	public static int res7f13007e = 2131951742;
	public static int res7f130081 = 2131951745;
	public static int res7f130098 = 2131951768;
	public static int res7f130099 = 2131951769;
	public static int res7f13009d = 2131951773;
	public static int res7f13009e = 2131951774;
	public static int res7f1300a1 = 2131951777;
	public static int res7f1300a4 = 2131951780;
	public static int res7f1300a5 = 2131951781;
	public static int res7f1300a6 = 2131951782;
	public static int res7f1300a9 = 2131951785;
	public static int res7f1300aa = 2131951786;
	public static int res7f1300ab = 2131951787;
	public static int res7f1300ac = 2131951788;
	public static int res7f1300ad = 2131951789;
	public static int res7f1300ae = 2131951790;
	public static int res7f1300af = 2131951791;
	public static int res7f1300b1 = 2131951793;
	public static int res7f1300b2 = 2131951794;
	public static int res7f1300b3 = 2131951795;
	public static int res7f1300b6 = 2131951798;
	public static int res7f1300b7 = 2131951799;
	public static int res7f1300bf = 2131951807;
	public static int res7f1300c0 = 2131951808;
	public static int res7f1300c1 = 2131951809;
	public static int res7f1300c5 = 2131951813;
	public static int res7f1300c8 = 2131951816;
	public static int res7f1300ca = 2131951818;
	public static int res7f1300cc = 2131951820;
	public static int res7f1300d1 = 2131951825;
	public static int res7f1300d6 = 2131951830;
	/**
	 * The IDs are not contiguous. 0x7f1300d6 (2131951830) is followed by 0x7f130104 (2131951876),
	 * so no ID can be derived from a neighbour by an offset.
	 */
	public static int res7f130104 = 2131951876;
	public static int res7f13010b = 2131951883;
	public static int res7f1301c6 = 2131952070;
	public static int res7f1301c8 = 2131952072;
	public static int res7f1301cc = 2131952076;
	public static int res7f1301cf = 2131952079;
	public static int res7f1301d0 = 2131952080;
	public static int res7f1301d1 = 2131952081;
	public static int res7f13021a = 2131952154;
	public static int res7f130278 = 2131952248;
	public static int res7f13027b = 2131952251;
	public static int res7f130281 = 2131952257;
	public static int res7f130284 = 2131952260;
	public static int res7f130286 = 2131952262;
	public static int res7f130289 = 2131952265;
	public static int res7f13028d = 2131952269;
	public static int res7f13028f = 2131952271;
	public static int res7f130290 = 2131952272;
	public static int res7f130293 = 2131952275;
	public static int res7f130294 = 2131952276;
	public static int res7f130297 = 2131952279;
	public static int res7f130298 = 2131952280;
	public static int res7f13029b = 2131952283;
	public static int res7f13029c = 2131952284;
	public static int res7f13029d = 2131952285;
	public static int res7f1302a4 = 2131952292;
	public static int res7f1302a7 = 2131952295;
	public static int res7f1302aa = 2131952298;
	public static int res7f1302ab = 2131952299;
	public static int res7f1302ad = 2131952301;
	public static int res7f1302af = 2131952303;
	public static int res7f1302b2 = 2131952306;
	public static int res7f1302b5 = 2131952309;
	public static int res7f1302ba = 2131952314;
	public static int res7f1302be = 2131952318;
	public static int res7f1302c4 = 2131952324;
	public static int res7f1302c5 = 2131952325;
	public static int res7f1302c9 = 2131952329;
	public static int res7f1302ca = 2131952330;
	public static int res7f1302cc = 2131952332;
	public static int res7f1302d1 = 2131952337;
	public static int res7f1302d2 = 2131952338;
	public static int res7f1302d3 = 2131952339;
	public static int res7f1302d8 = 2131952344;
	public static int res7f1302d9 = 2131952345;
	public static int res7f1302dc = 2131952348;
	public static int res7f1302de = 2131952350;
	public static int res7f1302e2 = 2131952354;
	/**
	 * A wide gap: 0x7f1302e2 (2131952354) jumps to 0x7f130459 (2131952729).
	 */
	public static int res7f130459 = 2131952729;
	public static int res7f13045d = 2131952733;
	public static int res7f13045e = 2131952734;
	public static int res7f13045f = 2131952735;
	public static int res7f130463 = 2131952739;
	public static int res7f130465 = 2131952741;
	public static int res7f13046c = 2131952748;
	public static int res7f13046e = 2131952750;
	public static int res7f130470 = 2131952752;
	/**
	 * All fields here share the upper half 0x7f13, so every value lies between 2131951616 and
	 * 2132017151. The last one is 2131951616 + 0x471 (1137) = 2131952753. Fields run in ascending
	 * order of value.
	 */
	public static int res7f130471 = 2131952753;

}
