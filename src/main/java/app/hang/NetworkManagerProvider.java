/*
 * A zero-argument Kotlin function, shared as one instance, that fetches the network manager from
 * the crash service locator on every call without caching it.
 */
package app.hang;

import com.instabug.library.networkv2.NetworkManager;

import crash.CrashServiceLocator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NetworkManagerProvider extends Lambda implements Function0 {
    public static final NetworkManagerProvider instance = new NetworkManagerProvider();

    NetworkManagerProvider() {
        super(0);
    }

    @Override
    public final NetworkManager invoke() {
        return CrashServiceLocator.INSTANCE.getNetworkManager();
    }
}
