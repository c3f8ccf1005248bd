/*
 * Holds nine colour id values as static int fields; they are not final, so an assignment anywhere
 * changes the value every reader sees.
 */
package app.res.ids;

public final class ColorIds {
    public static int colorA = 2131100647;
    public static int colorB = 2131100660;
    public static int colorC = 2131100661;
    public static int colorD = 2131100662;
    public static int colorE = 2131100663;
    public static int colorF = 2131100665;
    public static int colorG = 2131100666;
    public static int colorH = 2131100702;
    public static int colorI = 2131100703;
}
