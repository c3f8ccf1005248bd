/*
 * Static checks that throw IllegalArgumentException or NullPointerException carrying the caller's
 * message. The value-checking methods return their argument, so a check can sit inline in an
 * assignment.
 */
package app.auth;

import android.text.TextUtils;

public final class Preconditions {

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgumentFormat(boolean expression, String format, Object... args) {
        if (!expression) {
            // String.format runs only on failure, so passing checks pay no formatting cost.
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    public static String checkNotEmpty(String arg, Object errorMessage) {
        checkNotNull(arg, errorMessage);
        // Null has already thrown NullPointerException in checkNotNull. Only an empty string
        // reaches this check, so the two failures throw different exception types.
        checkArgument(!TextUtils.isEmpty(arg), errorMessage);
        return arg;
    }

    public static <T> T requireNonNull(T obj) {
        // Throws a NullPointerException when obj is null
        obj.getClass();
        return obj;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }

    public static String checkNullableNotEmpty(String arg, Object errorMessage) {
        // Null passes through unchanged and only a non-null empty string fails. For example, ""
        // throws IllegalArgumentException while null returns null.
        if (arg != null) {
            checkNotEmpty(arg, errorMessage);
        }
        return arg;
    }
}
