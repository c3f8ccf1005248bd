/*
 * Promotes offline sessions to ready-for-sync in batches. enqueueBatch asks the lazily created
 * session store for sessions in the offline and ready-for-sync states, and the filter chooses
 * among them. Of the chosen pairs, only those still marked offline are kept, and their ids move
 * from OFFLINE to READY_FOR_SYNC in one store call.
 */
package app.sync;

import app.session.data.SyncStatus;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import storage.BookingItem2;
import storage.SessionStore;

public final class SessionSync implements SessionBatchPreparer {

    public static final SessionSync INSTANCE = new SessionSync();

    /**
     * The store is created on first use through SessionStoreProvider and then reused by every
     * call.
     */
    private static final Lazy sessionStoreLazy = LazyKt.lazy(SessionStoreProvider.INSTANCE);

    private SessionSync() {
    }

    private Unit markReadyForSync(List list) {
        // An empty id list skips the store update and returns null instead of Unit.
        List nullable = list.isEmpty() ? null : list;
        if (nullable != null) {
            getSessionStore().updateSessions(SyncStatus.OFFLINE, SyncStatus.READY_FOR_SYNC, nullable);
            return Unit.INSTANCE;
        }
        return null;
    }

    private List queryReadyForSync(SessionStore sessionStore) {
        return sessionStore.querySessions(SyncStatus.OFFLINE, SyncStatus.READY_FOR_SYNC);
    }

    private SessionStore getSessionStore() {
        return (SessionStore) sessionStoreLazy.getValue();
    }

    // Moves the offline sessions accepted by the filter to READY_FOR_SYNC.
    @Override
    public void enqueueBatch(BatchingFilter batchingFilter) {
        List<Pair<String, SyncStatus>> filtered = batchingFilter.filter(queryReadyForSync(getSessionStore()));
        // An empty filter result ends the call without touching the store.
        List<Pair<String, SyncStatus>> nullable = filtered.isEmpty() ? null : filtered;
        if (nullable != null) {
            ArrayList offlineIds = new ArrayList();
            Iterator iter = nullable.iterator();
            while (iter.hasNext()) {
                Object pair = iter.next();
                // Pairs already marked ready for sync are skipped, so only offline sessions change
                // status.
                if (BookingItem2.getStatus((Pair) pair) == SyncStatus.OFFLINE) {
                    offlineIds.add(pair);
                }
            }
            ArrayList readyForSync = new ArrayList(CollectionsKt.collectionSizeOrDefault(offlineIds, 10));
            Iterator iter2 = offlineIds.iterator();
            while (iter2.hasNext()) {
                readyForSync.add(BookingItem2.getId((Pair) iter2.next()));
            }
            markReadyForSync(readyForSync);
        }
    }
}
