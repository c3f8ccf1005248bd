/*
 * A single shared, stateless factory that rejects a null ConfigProvider and returns a new
 * TimeWindowValidator on each create call.
 */
package app.termination;

import app.config.ConfigProvider;
import kotlin.jvm.internal.Intrinsics;

public final class TimeWindowValidatorFactory {
    public static final TimeWindowValidatorFactory instance = new TimeWindowValidatorFactory();

    private TimeWindowValidatorFactory() {
    }

    public final TimeWindowValidator create(ConfigProvider configProvider) {
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        return new TimeWindowValidator(configProvider);
    }
}
