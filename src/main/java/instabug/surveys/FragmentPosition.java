/*
 * Survey fragment display positions; fromOrdinal maps only ordinals 1 and 2 to constants, and
 * anything else, including 0, returns the fallback.
 */
package instabug.surveys;

public enum FragmentPosition {
    PARTIAL,
    SECONDARY,
    PRIMARY;

    public static FragmentPosition fromOrdinal(int ordinal, FragmentPosition fallback) {
        return (ordinal <= 0 || ordinal >= values().length) ? fallback : values()[ordinal];
    }

    public int getOrdinal() {
        return ordinal();
    }
}
