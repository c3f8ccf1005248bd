/*
 * Holds one static, non-final int field whose value callers read at run time.
 */
package app.resources;

public final class Layouts {
    public static int layoutResource = 2131558642;
}
