/*
 * Holds one static, non-final int field whose value callers read at run time.
 */
package app.resources;

public final class Ids {
    public static int idResource = 2131362139;
}
