/*
 * Holds named int values for drawables, grouped as upper-case letter names and lower-case letter
 * names; the class has no behaviour of its own.
 */
package app.resources;

public final class Drawables {
    /**
     * The fields are static but not final, so Java does not treat them as compile-time constants:
     * each use reads the field at run time, they cannot serve as switch case labels, and any
     * assignment changes the value every reader sees.
     */
    public static int drawableA = 2131231616;
    public static int drawableB = 2131231617;
    public static int drawableC = 2131231618;
    public static int drawableD = 2131231619;
    public static int drawableE = 2131231620;
    public static int drawableF = 2131231621;
    public static int drawableG = 2131231622;
    public static int drawableH = 2131231623;
    public static int drawableI = 2131231624;
    public static int drawableJ = 2131231625;
    public static int drawableK = 2131231626;
    /**
     * drawableA through drawableK rise in steps of one, while drawableL jumps by three from
     * drawableK.
     */
    public static int drawableL = 2131231629;
    /**
     * The lower-case values all sit below the upper-case ones; drawableLowerE through
     * drawableLowerZ are consecutive, and drawableLowerZ is one below drawableA.
     */
    public static int drawableLowerA = 2131231503;
    public static int drawableLowerB = 2131231504;
    public static int drawableLowerC = 2131231552;
    public static int drawableLowerD = 2131231569;
    public static int drawableLowerE = 2131231594;
    public static int drawableLowerF = 2131231595;
    public static int drawableLowerG = 2131231596;
    public static int drawableLowerH = 2131231597;
    public static int drawableLowerI = 2131231598;
    public static int drawableLowerJ = 2131231599;
    public static int drawableLowerK = 2131231600;
    public static int drawableLowerL = 2131231601;
    public static int drawableLowerM = 2131231602;
    public static int drawableLowerN = 2131231603;
    public static int drawableLowerO = 2131231604;
    public static int drawableLowerP = 2131231605;
    public static int drawableLowerQ = 2131231606;
    public static int drawableLowerR = 2131231607;
    public static int drawableLowerS = 2131231608;
    public static int drawableLowerT = 2131231609;
    public static int drawableLowerU = 2131231610;
    public static int drawableLowerV = 2131231611;
    public static int drawableLowerW = 2131231612;
    public static int drawableLowerX = 2131231613;
    public static int drawableLowerY = 2131231614;
    public static int drawableLowerZ = 2131231615;
}
