/*
 * Singleton no-argument function that fetches the network manager from MessagesDao on each
 * invocation, usable as a lazy supplier.
 */
package app.sync;

import prefs.MessagesDao;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NetworkManagerProvider extends Lambda implements Function0 {

    public static final NetworkManagerProvider INSTANCE = new NetworkManagerProvider();

    NetworkManagerProvider() {
        super(0);
    }

    @Override
    public final com.instabug.library.networkv2.a_2 invoke() {
        return MessagesDao.INSTANCE.getNetworkManager();
    }
}
