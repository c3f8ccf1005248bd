/*
 * Holds five int arrays and nine single int fields as static, non-final values for callers to read
 * by name.
 */
package app.res.ids;

public final class StyleableAttrs {

    public static int[] attrsA = {2130968917};
    /**
     * It has no initializer, so Java sets it to 0, and attrsG and attrsM are likewise 0.
     */
    public static int attrsC;
    public static int[] attrsB = {2130969799, 2130969800, 2130969801};
    public static int attrsD = 1;
    public static int attrsE = 2;
    /**
     * The brackets after the name still make this an int[], holding four values.
     */
    public static int attrsF[] = {16844100, 2130968764, 2130968767, 2130968768};
    public static int attrsG;
    public static int attrsH = 1;
    public static int attrsI = 2;
    public static int attrsJ = 3;

    public static int[] attrsK = {2130968664, 2130968763};
    public static int attrsM;
    public static int[] attrsL = {2130968963, 2130968964};

    public static int attrsN = 1;
}
