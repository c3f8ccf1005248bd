/*
 * Helpers that check a boxed Result. On failure they log under the crash tag, with the throwable
 * at error level or as a verbose message only, and return a fallback value. The $default variants
 * fill in an omitted report flag from a bit mask.
 */
package app.crash;

import kotlin.Result;
import kotlin.Unit;

import app.logging.SdkLogger;

import kotlin.jvm.internal.Intrinsics;

public abstract class CrashLogKt {
    public static /* synthetic */ Object recoverWithLog$default(Object result, Object onFailure, String message, boolean report, int mask, Object marker) {
        // Mask bit 4 marks report as omitted, so it defaults to true and the error is logged with
        // its throwable.
        if ((mask & 4) != 0) {
            report = true;
        }
        return CrashLogKt.recoverWithLog(result, onFailure, message, report);
    }

    public static final Object recoverWithLog(Object result, Object onFailure, String message, boolean report) {
        Intrinsics.checkNotNullParameter(message, "message");
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            Boolean valueOf = Boolean.valueOf(report);
            // Clearing valueOf when report is false sends control to the verbose branch. For
            // example, report=false logs only the message text.
            if (!report) {
                valueOf = null;
            }
            if (valueOf != null) {
                SdkLogger.error("IBG-CR", message, error);
            } else {
                Result.box(result).unbox();
                SdkLogger.verbose("IBG-CR", message);
            }
            return onFailure;
        }
        return result;
    }

    public static /* synthetic */ void logFailure$default(Object result, String message, boolean report, int mask, Object marker) {
        if ((mask & 2) != 0) {
            report = true;
        }
        CrashLogKt.logFailure(result, message, report);
    }

    public static final void logFailure(Object result, String message, boolean report) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Unit is the fallback value, so only the logging side effect remains.
        CrashLogKt.recoverWithLog(result, (Object) Unit.INSTANCE, message, report);
    }

    public static final void logVerbose(String message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        SdkLogger.verbose("IBG-CR", message);
    }

    public static final void logWarn(String message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        SdkLogger.warn("IBG-CR", message);
    }
}
