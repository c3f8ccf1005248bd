/*
 * Singleton no-argument function that returns the session cache held by MessagesDao, so callers
 * can obtain it lazily.
 */
package app.sync;

import prefs.MessagesDao;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SessionCacheProvider extends Lambda implements Function0 {

    public static final SessionCacheProvider INSTANCE = new SessionCacheProvider();

    SessionCacheProvider() {
        super(0);
    }

    @Override
    public final SessionCache invoke() {
        return MessagesDao.INSTANCE.getSessionCache();
    }
}
