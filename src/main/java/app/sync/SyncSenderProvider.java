/*
 * Singleton no-argument function that builds a sync sender from MessagesDao, passing
 * SessionDeleter, the id-based session deleter, as its argument.
 */
package app.sync;

import prefs.MessagesDao;
import sender.SyncSender;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SyncSenderProvider extends Lambda implements Function0 {

    public static final SyncSenderProvider INSTANCE = new SyncSenderProvider();

    SyncSenderProvider() {
        super(0);
    }

    @Override
    public final SyncSender invoke() {
        return MessagesDao.INSTANCE.createSyncSender(SessionDeleter.INSTANCE);
    }
}
