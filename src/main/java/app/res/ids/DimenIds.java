/*
 * Holds seven dimension id values as static, non-final int fields, each shared by all readers.
 */
package app.res.ids;

public final class DimenIds {
    public static int dimenA = 2131166085;
    public static int dimenB = 2131166102;
    public static int dimenC = 2131166110;
    public static int dimenD = 2131166111;
    public static int dimenE = 2131166112;
    public static int dimenF = 2131166113;
    public static int dimenG = 2131166118;
}
