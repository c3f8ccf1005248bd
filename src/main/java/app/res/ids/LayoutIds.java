/*
 * Holds two layout id values as static, non-final int fields.
 */
package app.res.ids;

public final class LayoutIds {
    public static int layoutA = 2131427403;
    public static int layoutB = 2131427404;
}
