/*
 * Exposes a static list of required converter classes, which is always empty.
 */
package app.restaurant.setup;

import java.util.Collections;
import java.util.List;

public final class ConvertersProviderSeven extends SetupRepositoryBase {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
