/*
 * Singleton one-argument function that deletes the sessions with the given ids through the session
 * database's DAO.
 */
package app.sync;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SessionDeleter extends Lambda implements Function1 {

    public static final SessionDeleter INSTANCE = new SessionDeleter();

    SessionDeleter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to a List and Unit is returned. A null list fails the parameter
        // check in deleteByIds.
        deleteByIds((List) obj);
        return Unit.INSTANCE;
    }

    public final void deleteByIds(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        SessionDatabase.getDao(SessionDatabase.INSTANCE).delete(ids);
    }
}
