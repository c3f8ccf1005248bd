/*
 * Splits a list of session maps into the key/value pairs that every session shares and each
 * session's remaining entries. buildSnapshot builds the shared map from the distinct keys of all
 * sessions, strips those keys from each session, and collects the session ids. The ignored-key set
 * is static and shared, so addIgnoredKeys affects every later snapshot.
 */
package app.sync;

import session.SessionSnapshot;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SessionRepositoryImpl implements SessionRepository {

    public static final SessionRepositoryImpl INSTANCE = new SessionRepositoryImpl();

    /**
     * The set starts with "id", so ids are never moved into the shared map and stay in each
     * session.
     */
    private static final Set ignoredKeys = SetsKt.mutableSetOf("id");

    private SessionRepositoryImpl() {
    }

    private Pair buildSessionEntry(List sessions, String key) {
        List column = extractColumn(key, sessions);
        // Example: two sessions with os=x give the column [x, x], which has one distinct value, so
        // (os, x) is returned. With os=x and os=y, or with one session lacking os, the column has
        // two distinct values and the key stays in each session.
        if (ignoredKeys.contains(key) || !hasSingleUniqueKey(column, sessions)) {
            return null;
        }
        Object first = CollectionsKt.firstOrNull(column);
        // A key missing from every session gives an all-null column. That column passes the
        // uniqueness check but is dropped here.
        if (first == null) {
            return null;
        }
        Intrinsics.checkNotNull(first);
        return TuplesKt.to(key, first);
    }

    private List extractColumn(String key, List sessions) {
        ArrayList column = new ArrayList(CollectionsKt.collectionSizeOrDefault(sessions, 10));
        Iterator iter = sessions.iterator();
        while (iter.hasNext()) {
            column.add(((Map) iter.next()).get(key));
        }
        return column;
    }

    private List withoutKeysOfMaps(List sessions, Map keyValueMap) {
        ArrayList stripped = new ArrayList(CollectionsKt.collectionSizeOrDefault(sessions, 10));
        Iterator iter = sessions.iterator();
        while (iter.hasNext()) {
            stripped.add(INSTANCE.excludeKeys((Map) iter.next(), keyValueMap));
        }
        return stripped;
    }

    private Map excludeKeys(Map session, Map keyValues) {
        // LinkedHashMap keeps the session's entry order. Keys must be Strings because of the cast
        // below.
        LinkedHashMap filtered = new LinkedHashMap();
        Iterator iter = session.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            if (!keyValues.containsKey((String) entry.getKey())) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        return filtered;
    }

    // True when every session carries the same value for the key.
    private boolean hasSingleUniqueKey(List values, List sessions) {
        return CollectionsKt.distinct(values).size() == 1 && values.size() == sessions.size();
    }

    // Collects the key/value pairs shared by all sessions, except ignored keys.
    private Map buildKeyValueMap(List sessions) {
        Iterable keys = collectKeys(sessions);
        Collection pairs = new ArrayList();
        Iterator iter = keys.iterator();
        while (iter.hasNext()) {
            Pair entry = INSTANCE.buildSessionEntry(sessions, (String) iter.next());
            if (entry != null) {
                pairs.add(entry);
            }
        }
        return MapsKt.toMap(pairs);
    }

    private List collectKeys(List sessions) {
        ArrayList keys = new ArrayList();
        Iterator iter = sessions.iterator();
        while (iter.hasNext()) {
            CollectionsKt.addAll(keys, ((Map) iter.next()).keySet());
        }
        // distinct keeps first-seen order, so the shared map follows the key order of the earliest
        // sessions.
        return CollectionsKt.distinct(keys);
    }

    @Override
    public void addIgnoredKeys(Iterable keys) {
        CollectionsKt.addAll(ignoredKeys, keys);
    }

    @Override
    public SessionSnapshot buildSnapshot(List sessions) {
        SessionRepositoryImpl instance = INSTANCE;
        // Example: [{id:a, os:x, v:1}, {id:b, os:x, v:2}] yields the shared map {os:x}, the
        // sessions [{id:a, v:1}, {id:b, v:2}] and the ids [a, b]. An empty input gives an empty
        // map and empty lists.
        Map keyValueMap = instance.buildKeyValueMap(sessions);
        List filteredSessions = instance.withoutKeysOfMaps(sessions, keyValueMap);
        ArrayList sessionIds = new ArrayList();
        Iterator iter = sessions.iterator();
        while (iter.hasNext()) {
            // Ids are read from the original sessions, and a session without an id is left out of
            // the list.
            String id = (String) ((Map) iter.next()).get("id");
            if (id != null) {
                sessionIds.add(id);
            }
        }
        return new SessionSnapshot(keyValueMap, filteredSessions, sessionIds);
    }
}
