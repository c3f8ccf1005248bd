/*
 * Supplies the action that ScreenOffMonitor's scheduler runs. The action posts work to the network
 * executor that releases the SDK core and then stores a session purge request.
 */
package app.lifecycle2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.SdkCore;
import app.network.NetworkExecutor;
import app.session.data.SessionPurgeRequest;
import app.storage.SessionStore;

final class ShutdownProvider extends Lambda implements Function0 {
    public static final ShutdownProvider INSTANCE = new ShutdownProvider();

    ShutdownProvider() {
        super(0);
    }

    private static void shutdown() {
        SdkCore.getInstance().release();
        SessionStore.INSTANCE.store(new SessionPurgeRequest());
    }

    private static void invoke$scheduleShutdown() {
        // Shutdown is handed to the network executor instead of running inline inside the action.
        NetworkExecutor.execute(ShutdownProvider::shutdown);
    }

    @Override
    public final ScreenOffAction invoke() {
        return ShutdownProvider::invoke$scheduleShutdown;
    }
}
