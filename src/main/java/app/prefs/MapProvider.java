/*
 * Singleton zero-argument Kotlin function; each invoke call returns a new empty HashMap.
 */
package app.prefs;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

final class MapProvider extends Lambda implements Function0 {
    public static final MapProvider INSTANCE = new MapProvider();

    MapProvider() {
        super(0);
    }

    @Override
    public final HashMap invoke() {
        return new HashMap();
    }
}
