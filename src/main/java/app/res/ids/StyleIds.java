package app.res.ids;

/**
 * Mutable static int: reassigning it affects every reader.
 */
public final class StyleIds {
    public static int styleA = 2132017724;
}
