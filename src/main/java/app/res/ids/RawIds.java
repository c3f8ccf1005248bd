/*
 * Holds twenty-five raw id values, rawA through rawY, as static int fields. Values rise with the
 * letter but skip numbers, e.g. rawH is 2131558648 and rawI is 2131558651, so no field's value
 * follows from its neighbour.
 */
package app.res.ids;

public final class RawIds {
    public static int rawA = 2131558640;
    public static int rawB = 2131558641;
    public static int rawC = 2131558643;
    public static int rawD = 2131558644;
    public static int rawE = 2131558645;
    public static int rawF = 2131558646;
    public static int rawG = 2131558647;
    public static int rawH = 2131558648;
    public static int rawI = 2131558651;
    public static int rawJ = 2131558654;
    public static int rawK = 2131558656;
    public static int rawL = 2131558657;
    public static int rawM = 2131558658;
    /**
     * rawN is ten above rawM, jumping from 2131558658 to 2131558668.
     */
    public static int rawN = 2131558668;
    public static int rawO = 2131558671;
    public static int rawP = 2131558675;
    public static int rawQ = 2131558676;
    public static int rawR = 2131558677;
    public static int rawS = 2131558678;
    public static int rawT = 2131558679;
    public static int rawU = 2131558682;
    public static int rawV = 2131558683;
    public static int rawW = 2131558684;
    public static int rawX = 2131558685;
    public static int rawY = 2131558686;
}
