/*
 * Wraps DetectionValidator.validateOldDetection as a one-argument Kotlin function bound to a given
 * validator, so it can be passed where a Function1 taking a File is expected.
 */
package app.termination;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class DetectionValidatorReference extends AdaptedFunctionReference implements Function1 {
    DetectionValidatorReference(Object obj) {
        super(1, obj, DetectionValidator.class, "validateOldDetection", "validateOldDetection-CmtIpJM(Ljava/io/File;)Lkotlin/Result;", 8);
    }

    public final void validateFile(File file) {
        Intrinsics.checkNotNullParameter(file, "p0");
        DetectionValidator.validateOldDetection((DetectionValidator) this.receiver, file);
    }

    @Override
    public Object invoke(Object obj) {
        validateFile((File) obj);
        // Whatever validateOldDetection returns is discarded, and invoke always returns Unit.
        return Unit.INSTANCE;
    }
}
