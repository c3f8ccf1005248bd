package app.model.status;

// Android resource IDs; each field is named after its hexadecimal value.
public final class ResIdsSecondary {

	/**
	 * Each value is the decimal form of the hex in its name, e.g. 0x7f08008f = 0x7f080000
	 * (2131230720) + 0x8f (143) = 2131230863. A name and its value must always change together.
	 * The leading byte 0x7f keeps every value below 0x80000000 (2147483648), so all of them fit in
	 * a signed int without turning negative. The fields are not final, so they are not
	 * compile-time constants and are not inlined into callers.
	 */
	public static int res7f08008f = 2131230863;
	public static int res7f080090 = 2131230864;
	public static int res7f080091 = 2131230865;
	public static int res7f080095 = 2131230869;
	public static int res7f0800ae = 2131230894;
	public static int res7f0800af = 2131230895;
	public static int res7f0800b0 = 2131230896;
	public static int res7f0800b1 = 2131230897;
	public static int res7f0800b2 = 2131230898;
	public static int res7f0800b3 = 2131230899;
	public static int res7f0800b4 = 2131230900;
	public static int res7f0800b5 = 2131230901;
	public static int res7f0800b7 = 2131230903;
	public static int res7f0800b8 = 2131230904;
	public static int res7f0800ce = 2131230926;
	public static int res7f0800d2 = 2131230930;
	public static int res7f0800d3 = 2131230931;
	public static int res7f0800da = 2131230938;
	public static int res7f0800e5 = 2131230949;
	public static int res7f0800e7 = 2131230951;
	public static int res7f0800e8 = 2131230952;
	public static int res7f0800e9 = 2131230953;
	public static int res7f0800ea = 2131230954;
	public static int res7f0800eb = 2131230955;
	public static int res7f0800ec = 2131230956;
	public static int res7f0800ed = 2131230957;
	public static int res7f0800ee = 2131230958;
	public static int res7f0800ef = 2131230959;
	public static int res7f0800f0 = 2131230960;
	public static int res7f0800f1 = 2131230961;
	public static int res7f0800f2 = 2131230962;
	public static int res7f0800f3 = 2131230963;
	public static int res7f0800f4 = 2131230964;
	public static int res7f0800f5 = 2131230965;
	public static int res7f0800f6 = 2131230966;
	public static int res7f0800f7 = 2131230967;
	public static int res7f0800f8 = 2131230968;
	public static int res7f0800f9 = 2131230969;
	public static int res7f0800fa = 2131230970;
	public static int res7f0800fb = 2131230971;
	public static int res7f0800fc = 2131230972;
	public static int res7f0800fd = 2131230973;
	public static int res7f0800fe = 2131230974;
	public static int res7f0800ff = 2131230975;
	/**
	 * The IDs are not contiguous. 0x7f0800ff (2131230975) is followed by 0x7f080195 (2131231125),
	 * so no ID can be worked out by adding an offset to its neighbour.
	 */
	public static int res7f080195 = 2131231125;
	public static int res7f080198 = 2131231128;
	public static int res7f08019c = 2131231132;
	public static int res7f08019d = 2131231133;
	public static int res7f08019e = 2131231134;
	public static int res7f08019f = 2131231135;
	public static int res7f0801a0 = 2131231136;
	public static int res7f0801a1 = 2131231137;
	public static int res7f0801a2 = 2131231138;
	public static int res7f0801a3 = 2131231139;
	public static int res7f0801a4 = 2131231140;
	public static int res7f0801a5 = 2131231141;
	public static int res7f0801a7 = 2131231143;
	public static int res7f0801a8 = 2131231144;
	public static int res7f0801a9 = 2131231145;
	public static int res7f0801aa = 2131231146;
	public static int res7f0801ab = 2131231147;
	public static int res7f0801ac = 2131231148;
	public static int res7f0801ae = 2131231150;
	public static int res7f0801b0 = 2131231152;
	public static int res7f0801b1 = 2131231153;
	public static int res7f0801b3 = 2131231155;
	public static int res7f0801b4 = 2131231156;
	public static int res7f0801b5 = 2131231157;
	public static int res7f0801b6 = 2131231158;
	public static int res7f0801b7 = 2131231159;
	public static int res7f0801b8 = 2131231160;
	public static int res7f0801b9 = 2131231161;
	public static int res7f0801ba = 2131231162;
	public static int res7f0801bb = 2131231163;
	public static int res7f0801bc = 2131231164;
	public static int res7f0801bd = 2131231165;
	public static int res7f0801c0 = 2131231168;
	public static int res7f0801c1 = 2131231169;
	public static int res7f0801c2 = 2131231170;
	public static int res7f0801c4 = 2131231172;
	public static int res7f0801c5 = 2131231173;
	public static int res7f0801c9 = 2131231177;
	public static int res7f0801cb = 2131231179;
	public static int res7f0801cc = 2131231180;
	public static int res7f0801cd = 2131231181;
	public static int res7f0801ce = 2131231182;
	public static int res7f0801cf = 2131231183;
	public static int res7f0801d0 = 2131231184;
	public static int res7f0801d1 = 2131231185;
	public static int res7f0801d2 = 2131231186;
	public static int res7f0801d3 = 2131231187;
	public static int res7f0801d5 = 2131231189;
	public static int res7f0801d6 = 2131231190;
	public static int res7f0801d7 = 2131231191;
	public static int res7f0801d8 = 2131231192;
	public static int res7f0801d9 = 2131231193;
	public static int res7f0801da = 2131231194;
	public static int res7f0801dc = 2131231196;
	public static int res7f0801dd = 2131231197;
	public static int res7f0801df = 2131231199;
	public static int res7f0801e1 = 2131231201;
	public static int res7f0801e2 = 2131231202;
	public static int res7f0801e3 = 2131231203;
	public static int res7f0801e4 = 2131231204;
	public static int res7f0801e5 = 2131231205;
	public static int res7f0801e6 = 2131231206;
	public static int res7f0801e7 = 2131231207;
	public static int res7f0801e8 = 2131231208;
	public static int res7f0801e9 = 2131231209;
	public static int res7f0801ea = 2131231210;
	public static int res7f0801eb = 2131231211;
	public static int res7f0801ec = 2131231212;
	public static int res7f0801ed = 2131231213;
	public static int res7f0801ee = 2131231214;
	public static int res7f0801f0 = 2131231216;
	public static int res7f0801f1 = 2131231217;
	public static int res7f0801f2 = 2131231218;
	/**
	 * Another gap: 0x7f0801f2 (2131231218) jumps to 0x7f0801fc (2131231228), ten apart.
	 */
	public static int res7f0801fc = 2131231228;
	public static int res7f080200 = 2131231232;
	public static int res7f080201 = 2131231233;
	public static int res7f080202 = 2131231234;
	public static int res7f080203 = 2131231235;
	public static int res7f080205 = 2131231237;
	public static int res7f080206 = 2131231238;
	public static int res7f080208 = 2131231240;
	public static int res7f080209 = 2131231241;
	public static int res7f08020a = 2131231242;
	public static int res7f08020b = 2131231243;
	public static int res7f08020c = 2131231244;
	public static int res7f08020f = 2131231247;
	public static int res7f080210 = 2131231248;
	public static int res7f080211 = 2131231249;
	public static int res7f080214 = 2131231252;
	public static int res7f080215 = 2131231253;
	public static int res7f080218 = 2131231256;
	public static int res7f080219 = 2131231257;
	public static int res7f08021a = 2131231258;
	public static int res7f08021b = 2131231259;
	public static int res7f08021c = 2131231260;
	public static int res7f08021d = 2131231261;
	public static int res7f08021e = 2131231262;
	public static int res7f080220 = 2131231264;
	public static int res7f080221 = 2131231265;
	public static int res7f080222 = 2131231266;
	public static int res7f080223 = 2131231267;
	public static int res7f080225 = 2131231269;
	public static int res7f080226 = 2131231270;
	public static int res7f080227 = 2131231271;
	public static int res7f080228 = 2131231272;
	public static int res7f080229 = 2131231273;
	public static int res7f08022b = 2131231275;
	public static int res7f08022d = 2131231277;
	public static int res7f08022f = 2131231279;
	public static int res7f080232 = 2131231282;
	public static int res7f080233 = 2131231283;
	public static int res7f080234 = 2131231284;
	public static int res7f080235 = 2131231285;
	public static int res7f080236 = 2131231286;
	public static int res7f080237 = 2131231287;
	public static int res7f080238 = 2131231288;
	public static int res7f080239 = 2131231289;
	public static int res7f08023e = 2131231294;
	public static int res7f08023f = 2131231295;
	public static int res7f080240 = 2131231296;
	public static int res7f080241 = 2131231297;
	public static int res7f080242 = 2131231298;
	public static int res7f080243 = 2131231299;
	public static int res7f080248 = 2131231304;
	public static int res7f08024b = 2131231307;
	public static int res7f08024e = 2131231310;
	public static int res7f080250 = 2131231312;
	public static int res7f080256 = 2131231318;
	public static int res7f080257 = 2131231319;
	public static int res7f080258 = 2131231320;
	public static int res7f080259 = 2131231321;
	public static int res7f08025a = 2131231322;
	public static int res7f08025b = 2131231323;
	public static int res7f08025c = 2131231324;
	public static int res7f08025d = 2131231325;
	public static int res7f08025e = 2131231326;
	public static int res7f08025f = 2131231327;
	public static int res7f080260 = 2131231328;
	public static int res7f080261 = 2131231329;
	public static int res7f080262 = 2131231330;
	public static int res7f080264 = 2131231332;
	public static int res7f080265 = 2131231333;
	public static int res7f080266 = 2131231334;
	public static int res7f080268 = 2131231336;
	public static int res7f080269 = 2131231337;
	public static int res7f08026c = 2131231340;
	public static int res7f08026d = 2131231341;
	public static int res7f08026e = 2131231342;
	public static int res7f08026f = 2131231343;
	public static int res7f080270 = 2131231344;
	public static int res7f080271 = 2131231345;
	public static int res7f080272 = 2131231346;
	public static int res7f080273 = 2131231347;
	public static int res7f080274 = 2131231348;
	public static int res7f080275 = 2131231349;
	public static int res7f080276 = 2131231350;
	public static int res7f080277 = 2131231351;
	public static int res7f080278 = 2131231352;
	public static int res7f080279 = 2131231353;
	public static int res7f08027c = 2131231356;
	public static int res7f08027d = 2131231357;
	public static int res7f08027e = 2131231358;
	public static int res7f080280 = 2131231360;
	public static int res7f080281 = 2131231361;
	public static int res7f080282 = 2131231362;
	public static int res7f080283 = 2131231363;
	public static int res7f080285 = 2131231365;
	public static int res7f080286 = 2131231366;
	public static int res7f080287 = 2131231367;
	public static int res7f080288 = 2131231368;
	public static int res7f080289 = 2131231369;
	public static int res7f08028b = 2131231371;
	public static int res7f08028d = 2131231373;
	public static int res7f08028e = 2131231374;
	public static int res7f080290 = 2131231376;
	/**
	 * A wider gap: 0x7f080290 (2131231376) is followed by 0x7f0802e5 (2131231461).
	 */
	public static int res7f0802e5 = 2131231461;
	public static int res7f0802fe = 2131231486;
	public static int res7f0803a1 = 2131231649;
	/**
	 * All fields here share the upper half 0x7f08, so every value lies between 2131230720 and
	 * 2131296255. The last one is 2131230720 + 0x3ac (940) = 2131231660. Fields run in ascending
	 * order of value, and a new entry keeps that order only if it is placed by its hex suffix.
	 */
	public static int res7f0803ac = 2131231660;

}
