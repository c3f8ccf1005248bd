/*
 * Holds two animation id values as static, non-final int fields for callers to read by name.
 */
package app.res.ids;

public final class AnimIds {
    public static int animA = 2130772040;
    public static int animB = 2130772041;
}
