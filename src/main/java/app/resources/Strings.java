/*
 * Holds int values for strings, named by upper- and lower-case letters, with a second field ending
 * in 0 for each lower-case letter and for upper-case A to D. As with the other resource holders,
 * the fields are static and not final, so they are read at run time and can be reassigned.
 */
package app.resources;

public final class Strings {
    /**
     * Every field without the 0 suffix lies between 2131952445 and 2131952619, and every field
     * with it lies between 2131952620 and 2131952691, so the two series never overlap; for
     * example, stringLowerA is 2131952445 and stringLowerA0 is 2131952620.
     */
    public static int stringUpperA = 2131952546;
    public static int stringUpperA0 = 2131952672;
    public static int stringUpperB = 2131952547;
    public static int stringUpperB0 = 2131952674;
    public static int stringUpperC = 2131952548;
    public static int stringUpperC0 = 2131952675;
    public static int stringUpperD = 2131952552;
    public static int stringUpperD0 = 2131952691;
    public static int stringUpperE = 2131952554;
    public static int stringUpperF = 2131952555;
    public static int stringUpperG = 2131952563;
    public static int stringUpperH = 2131952564;
    public static int stringUpperI = 2131952566;
    public static int stringUpperJ = 2131952568;
    /**
     * stringUpperL through stringUpperZ are consecutive, from 2131952605 to 2131952619, while the
     * letters before them leave gaps.
     */
    public static int stringUpperK = 2131952584;
    public static int stringUpperL = 2131952605;
    public static int stringUpperM = 2131952606;
    public static int stringUpperN = 2131952607;
    public static int stringUpperO = 2131952608;
    public static int stringUpperP = 2131952609;
    public static int stringUpperQ = 2131952610;
    public static int stringUpperR = 2131952611;
    public static int stringUpperS = 2131952612;
    public static int stringUpperT = 2131952613;
    public static int stringUpperU = 2131952614;
    public static int stringUpperV = 2131952615;
    public static int stringUpperW = 2131952616;
    public static int stringUpperX = 2131952617;
    public static int stringUpperY = 2131952618;
    public static int stringUpperZ = 2131952619;
    public static int stringLowerA = 2131952445;
    /**
     * The lower-case 0 series climbs by one from stringLowerA0 at 2131952620 to stringLowerW0 at
     * 2131952643, except that 2131952625 is skipped between stringLowerE0 and stringLowerF0.
     */
    public static int stringLowerA0 = 2131952620;
    public static int stringLowerB = 2131952449;
    public static int stringLowerB0 = 2131952621;
    public static int stringLowerC = 2131952453;
    public static int stringLowerC0 = 2131952622;
    public static int stringLowerD = 2131952454;
    public static int stringLowerD0 = 2131952623;
    public static int stringLowerE = 2131952455;
    public static int stringLowerE0 = 2131952624;
    public static int stringLowerF = 2131952456;
    public static int stringLowerF0 = 2131952626;
    public static int stringLowerG = 2131952457;
    public static int stringLowerG0 = 2131952627;
    public static int stringLowerH = 2131952458;
    public static int stringLowerH0 = 2131952628;
    public static int stringLowerI = 2131952459;
    public static int stringLowerI0 = 2131952629;
    public static int stringLowerJ = 2131952475;
    public static int stringLowerJ0 = 2131952630;
    public static int stringLowerK = 2131952478;
    public static int stringLowerK0 = 2131952631;
    public static int stringLowerL = 2131952480;
    public static int stringLowerL0 = 2131952632;
    public static int stringLowerM = 2131952489;
    public static int stringLowerM0 = 2131952633;
    public static int stringLowerN = 2131952495;
    public static int stringLowerN0 = 2131952634;
    public static int stringLowerO = 2131952496;
    public static int stringLowerO0 = 2131952635;
    public static int stringLowerP = 2131952507;
    public static int stringLowerP0 = 2131952636;
    public static int stringLowerQ = 2131952518;
    public static int stringLowerQ0 = 2131952637;
    public static int stringLowerR = 2131952524;
    public static int stringLowerR0 = 2131952638;
    public static int stringLowerS = 2131952525;
    public static int stringLowerS0 = 2131952639;
    public static int stringLowerT = 2131952526;
    public static int stringLowerT0 = 2131952640;
    public static int stringLowerU = 2131952527;
    public static int stringLowerU0 = 2131952641;
    public static int stringLowerV = 2131952528;
    public static int stringLowerV0 = 2131952642;
    public static int stringLowerW = 2131952529;
    public static int stringLowerW0 = 2131952643;
    public static int stringLowerX = 2131952535;
    /**
     * From stringLowerX0 on, the 0 series spreads out to 2131952661, 2131952669 and 2131952671,
     * and the upper-case 0 fields continue above it, from stringUpperA0 at 2131952672 to
     * stringUpperD0 at 2131952691.
     */
    public static int stringLowerX0 = 2131952661;
    public static int stringLowerY = 2131952543;
    public static int stringLowerY0 = 2131952669;
    public static int stringLowerZ = 2131952545;
    public static int stringLowerZ0 = 2131952671;
}
