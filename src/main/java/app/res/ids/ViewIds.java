/*
 * Holds view id values in three lettered groups: upper case viewA to viewZ, lower case viewLowerA
 * to viewLowerZ, and lower case with a 0 suffix, viewLowerA0 to viewLowerU0. Numerically the
 * lower-case group comes first, then upper case, then the 0 group, each starting one above the
 * last value of the group before. Within groups the runs are irregular, so no value can be derived
 * from its position. None of the fields is final.
 */
package app.res.ids;

public final class ViewIds {
    /**
     * viewA to viewF run consecutively from 2131362090, one above viewLowerZ at 2131362089, even
     * though the lower-case block is declared after this one.
     */
    public static int viewA = 2131362090;
    public static int viewB = 2131362091;
    public static int viewC = 2131362092;
    public static int viewD = 2131362093;
    public static int viewE = 2131362094;
    public static int viewF = 2131362095;
    public static int viewG = 2131362103;
    public static int viewH = 2131362104;
    public static int viewI = 2131362137;
    public static int viewJ = 2131362243;
    /**
     * From viewK on the steps widen, e.g. viewK 2131362434 to viewL 2131362461 is a step of 27.
     */
    public static int viewK = 2131362434;
    public static int viewL = 2131362461;
    public static int viewM = 2131362523;
    public static int viewN = 2131362599;
    public static int viewO = 2131362600;
    public static int viewP = 2131362605;
    public static int viewQ = 2131362608;
    public static int viewR = 2131362619;
    public static int viewS = 2131362632;
    public static int viewT = 2131362658;
    public static int viewU = 2131362663;
    public static int viewV = 2131362665;
    public static int viewW = 2131362677;
    public static int viewX = 2131362678;
    public static int viewY = 2131362679;
    public static int viewZ = 2131362724;

    //  lower case letters

    public static int viewLowerA = 2131361855;
    /**
     * viewLowerA at 2131361855 is the smallest value in the class; steps are irregular until
     * viewLowerV to viewLowerZ, which are consecutive from 2131362085 to 2131362089.
     */
    public static int viewLowerB = 2131361865;
    public static int viewLowerC = 2131361905;
    public static int viewLowerD = 2131361911;
    public static int viewLowerE = 2131361926;
    public static int viewLowerF = 2131361927;
    public static int viewLowerG = 2131361929;
    public static int viewLowerH = 2131361960;
    public static int viewLowerI = 2131361961;
    public static int viewLowerJ = 2131361962;
    public static int viewLowerK = 2131361964;
    public static int viewLowerL = 2131361965;
    public static int viewLowerM = 2131361966;
    public static int viewLowerN = 2131361977;
    public static int viewLowerO = 2131361980;
    public static int viewLowerP = 2131361998;
    public static int viewLowerQ = 2131362007;
    public static int viewLowerR = 2131362015;
    public static int viewLowerS = 2131362016;
    public static int viewLowerT = 2131362035;
    public static int viewLowerU = 2131362042;
    public static int viewLowerV = 2131362085;
    public static int viewLowerW = 2131362086;
    public static int viewLowerX = 2131362087;
    public static int viewLowerY = 2131362088;
    public static int viewLowerZ = 2131362089;

    // Additional views

    public static int viewLowerA0 = 2131362725;
    /**
     * viewLowerA0 at 2131362725 is one above viewZ at 2131362724, and viewLowerA0 to viewLowerF0
     * run consecutively up to 2131362730.
     */
    public static int viewLowerB0 = 2131362726;
    public static int viewLowerC0 = 2131362727;
    public static int viewLowerD0 = 2131362728;
    public static int viewLowerE0 = 2131362729;
    public static int viewLowerF0 = 2131362730;
    /**
     * viewLowerG0 jumps 87 above viewLowerF0 to 2131362817; G0 to Q0 then run consecutively, and
     * viewLowerR0 skips 2131362828.
     */
    public static int viewLowerG0 = 2131362817;
    public static int viewLowerH0 = 2131362818;
    public static int viewLowerI0 = 2131362819;
    public static int viewLowerJ0 = 2131362820;
    public static int viewLowerK0 = 2131362821;
    public static int viewLowerL0 = 2131362822;
    public static int viewLowerM0 = 2131362823;
    public static int viewLowerN0 = 2131362824;
    public static int viewLowerO0 = 2131362825;
    public static int viewLowerP0 = 2131362826;
    public static int viewLowerQ0 = 2131362827;
    public static int viewLowerR0 = 2131362829;
    public static int viewLowerS0 = 2131362882;
    public static int viewLowerT0 = 2131362891;
    public static int viewLowerU0 = 2131362892;

}
