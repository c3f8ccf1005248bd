/*
 * Holds drawable id values for callers to read by name. The lettered fields carry fixed literal
 * numbers, while cart and the two customer search fields copy values from R.drawable. Those three
 * therefore follow whatever R holds, and the literals stay as written. None of the fields is
 * final.
 */
package app.res.ids;

import com.renvirel.resdiaryplus.R;

public final class DrawableIds {
    /**
     * drawableA to drawableK run one apart from 2131231533, directly after drawableLowerZ at
     * 2131231532; from drawableL on the gaps widen, e.g. drawableK 2131231543 to drawableL
     * 2131231545, so no value can be worked out from a neighbour.
     */
    public static int drawableA = 2131231533;
    public static int drawableB = 2131231534;
    public static int drawableC = 2131231535;
    public static int drawableD = 2131231536;
    public static int drawableE = 2131231537;
    public static int drawableF = 2131231538;
    public static int drawableG = 2131231539;
    public static int drawableH = 2131231540;
    public static int drawableI = 2131231541;
    public static int drawableJ = 2131231542;
    public static int drawableK = 2131231543;
    public static int drawableL = 2131231545;
    public static int drawableM = 2131231548;
    public static int drawableN = 2131231551;
    public static int drawableO = 2131231557;
    public static int drawableP = 2131231560;
    public static int drawableQ = 2131231567;
    public static int drawableR = 2131231571;
    public static int drawableS = 2131231633;
    public static int drawableT = 2131231635;
    public static int drawableU = 2131231639;

    // 26 lower case letters

    public static int drawableLowerA = 2131231500;
    /**
     * drawableLowerA and drawableLowerB are consecutive, but drawableLowerC jumps to 2131231506
     * and drawableLowerD to 2131231510.
     */
    public static int drawableLowerB = 2131231501;
    public static int drawableLowerC = 2131231506;
    /**
     * From drawableLowerD to drawableLowerZ the values run consecutively, so drawableLowerH is
     * 2131231510 + 4 = 2131231514 and drawableLowerZ is 2131231510 + 22 = 2131231532.
     */
    public static int drawableLowerD = 2131231510;
    public static int drawableLowerE = 2131231511;
    public static int drawableLowerF = 2131231512;
    public static int drawableLowerG = 2131231513;
    public static int drawableLowerH = 2131231514;
    public static int drawableLowerI = 2131231515;
    public static int drawableLowerJ = 2131231516;
    public static int drawableLowerK = 2131231517;
    public static int drawableLowerL = 2131231518;
    public static int drawableLowerM = 2131231519;
    public static int drawableLowerN = 2131231520;
    public static int drawableLowerO = 2131231521;
    public static int drawableLowerP = 2131231522;
    public static int drawableLowerQ = 2131231523;
    public static int drawableLowerR = 2131231524;
    public static int drawableLowerS = 2131231525;
    public static int drawableLowerT = 2131231526;
    public static int drawableLowerU = 2131231527;
    public static int drawableLowerV = 2131231528;
    public static int drawableLowerW = 2131231529;
    public static int drawableLowerX = 2131231530;
    public static int drawableLowerY = 2131231531;
    public static int drawableLowerZ = 2131231532;

    // Named ids the callers read: the app's resource of that name.
    public static int cart = R.drawable.cart;
    /**
     * Like cart, this field and the next are copied from R when the class initialises, so they do
     * not hold literal numbers.
     */
    public static int customerSearchIcon = R.drawable.customer_search_icon;
    public static int customerSearchSecondaryIcon = R.drawable.customer_search_secondary_icon;
}
