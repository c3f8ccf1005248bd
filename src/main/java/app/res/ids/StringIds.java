package app.res.ids;

/**
 * These differ from StringResIds.stringA and stringB, which hold other values.
 */
public final class StringIds {
    public static int stringA = 2131689476;
    public static int stringB = 2131689477;
}
