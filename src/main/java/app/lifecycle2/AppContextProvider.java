/*
 * Builds the scheduler that ScreenOffMonitor's lazy value holds, using the stored application
 * context.
 */
package app.lifecycle2;

import android.app.Application;
import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.LocaleProvider;
import app.timer.TimerFactory;

final class AppContextProvider extends Lambda implements Function0 {
    public static final AppContextProvider INSTANCE = new AppContextProvider();

    AppContextProvider() {
        super(0);
    }

    @Override
    public final DefaultScheduler invoke() {
        // If no context is stored, this returns null, and the Kotlin lazy keeps that null for
        // every later read. The cast requires the stored context to be the Application itself.
        Context context = LocaleProvider.getContext();
        DefaultScheduler scheduler;
        if (context == null) {
            scheduler = null;
        } else {
            scheduler = TimerFactory.create((Application) context);
        }

        return scheduler;
    }
}
