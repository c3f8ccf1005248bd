/*
 * Holds string id values in four lettered groups: upper case, upper case with a 0 suffix (A0 to
 * N0), lower case, and lower case with a 0 suffix. Four named fields follow, copied from R.string.
 * Numerically the groups run lower, upper, lower-0, upper-0, each starting right after the last
 * value of the one before. This holds even though the upper-case groups are declared first. None
 * of the fields is final.
 */
package app.res.ids;

import com.renvirel.resdiaryplus.R;

public final class StringResIds {
    /* Upper Case */
    public static int stringUpperA = 2131952432;
    /**
     * stringUpperA to stringUpperG run consecutively from 2131952432, one above stringZ at
     * 2131952431, so the lower-case block declared later sits numerically before this one.
     */
    public static int stringUpperB = 2131952433;
    public static int stringUpperC = 2131952434;
    public static int stringUpperD = 2131952435;
    public static int stringUpperE = 2131952436;
    public static int stringUpperF = 2131952437;
    public static int stringUpperG = 2131952438;
    public static int stringUpperH = 2131952440;
    public static int stringUpperI = 2131952443;
    public static int stringUpperJ = 2131952444;
    public static int stringUpperK = 2131952450;
    public static int stringUpperL = 2131952452;
    public static int stringUpperM = 2131952463;
    public static int stringUpperN = 2131952464;
    public static int stringUpperO = 2131952465;
    public static int stringUpperP = 2131952466;
    public static int stringUpperQ = 2131952467;
    public static int stringUpperR = 2131952468;
    public static int stringUpperS = 2131952469;
    public static int stringUpperT = 2131952471;
    public static int stringUpperU = 2131952472;
    public static int stringUpperV = 2131952481;
    public static int stringUpperW = 2131952482;
    public static int stringUpperX = 2131952483;
    public static int stringUpperY = 2131952484;
    public static int stringUpperZ = 2131952485;

    /* Additional Strings */
    public static int stringUpperA0 = 2131952550;
    /**
     * stringUpperA0 at 2131952550 is one above stringZ0 at 2131952549; within this group the steps
     * grow, e.g. stringUpperC0 2131952558 to stringUpperD0 2131952664 is 106.
     */
    public static int stringUpperB0 = 2131952557;
    public static int stringUpperC0 = 2131952558;
    public static int stringUpperD0 = 2131952664;
    public static int stringUpperE0 = 2131952665;
    public static int stringUpperF0 = 2131952666;
    public static int stringUpperG0 = 2131952668;
    public static int stringUpperH0 = 2131952684;
    public static int stringUpperI0 = 2131952685;
    public static int stringUpperJ0 = 2131952686;
    public static int stringUpperK0 = 2131952688;
    public static int stringUpperL0 = 2131952689;
    public static int stringUpperM0 = 2131952690;
    public static int stringUpperN0 = 2131952705;


    /* Lower Case */
    public static int stringA = 2131952369;
    /**
     * StringIds also declares stringA and stringB but with different values (2131689476 there
     * against 2131952369 here), so a reference resolved to the wrong class reads another id
     * without any error.
     */
    public static int stringB = 2131952370;
    public static int stringC = 2131952371;
    public static int stringD = 2131952372;
    public static int stringE = 2131952373;
    public static int stringF = 2131952379;
    public static int stringG = 2131952380;
    public static int stringH = 2131952381;
    public static int stringI = 2131952382;
    public static int stringJ = 2131952385;
    public static int stringK = 2131952387;
    public static int stringL = 2131952388;
    public static int stringM = 2131952390;
    public static int stringN = 2131952395;
    public static int stringO = 2131952399;
    public static int stringP = 2131952414;
    public static int stringQ = 2131952417;
    public static int stringR = 2131952418;
    public static int stringS = 2131952419;
    public static int stringT = 2131952421;
    public static int stringU = 2131952422;
    public static int stringV = 2131952423;
    public static int stringW = 2131952425;
    public static int stringX = 2131952429;
    public static int stringY = 2131952430;
    public static int stringZ = 2131952431;

    /* Additional Strings */
    public static int stringA0 = 2131952486;
    /**
     * stringA0 at 2131952486 is one above stringUpperZ at 2131952485, and stringA0 to stringI0 run
     * consecutively up to 2131952504.
     */
    public static int stringB0 = 2131952497;
    public static int stringC0 = 2131952498;
    public static int stringD0 = 2131952499;
    public static int stringE0 = 2131952500;
    public static int stringF0 = 2131952501;
    public static int stringG0 = 2131952502;
    public static int stringH0 = 2131952503;
    public static int stringI0 = 2131952504;
    public static int stringJ0 = 2131952510;
    public static int stringK0 = 2131952511;
    public static int stringL0 = 2131952512;
    public static int stringM0 = 2131952513;
    public static int stringN0 = 2131952514;
    public static int stringO0 = 2131952515;
    public static int stringP0 = 2131952519;
    public static int stringQ0 = 2131952520;
    public static int stringR0 = 2131952521;
    public static int stringS0 = 2131952533;
    public static int stringT0 = 2131952534;
    public static int stringU0 = 2131952536;
    public static int stringV0 = 2131952537;
    public static int stringW0 = 2131952541;
    public static int stringX0 = 2131952542;
    public static int stringY0 = 2131952544;
    public static int stringZ0 = 2131952549;

    // Named ids the callers read: the app's resource of that name.
    public static int firstActionDescription = R.string.first_action_description;
    /**
     * The declaration order (first, fourth, second, third) has no effect, since each value is
     * copied from R by name.
     */
    public static int fourthActionDescription = R.string.fourth_action_description;
    public static int secondActionDescription = R.string.second_action_description;
    public static int thirdActionDescription = R.string.third_action_description;
}
