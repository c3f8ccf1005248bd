/*
 * Singleton no-argument function that returns the progress state from MessagesDao's static getter
 * on every invocation, for use as a lazy supplier.
 */
package app.sync;

import prefs.MessagesDao;
import app.progress.ProgressState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SessionDatabaseFactory extends Lambda implements Function0 {

    public static final SessionDatabaseFactory INSTANCE = new SessionDatabaseFactory();

    SessionDatabaseFactory() {
        super(0);
    }

    @Override
    public final ProgressState invoke() {
        return MessagesDao.getProgressState();
    }
}
