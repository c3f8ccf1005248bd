/*
 * Gives static access to session services. Settings come from SessionSettings.getInstance, while
 * storage and cache are built on demand and kept in a map of weak references keyed by interface
 * class name. The three synchronized getters share the class lock, which also guards that map.
 */
package app.registry;

import appsettings.AppSettings;
import cache.SessionCache;
import cache.SessionCacheImpl;
import settings.SessionSettings;
import storage.SessionStorage;
import storage.SessionStorageImpl;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class Registry {

    /**
     * Only weak references are held, so once callers drop the storage or cache it may be
     * collected, and the next call builds a new one.
     */
    private static final Map<String, WeakReference<?>> instances = new HashMap<>();

    /**
     * Returns null both for a missing key and for a cleared reference; only called from
     * synchronized methods.
     */
    private static Object getCached(String clazzName) {
        if (!instances.containsKey(clazzName)) return null;
        return instances.get(clazzName).get();
    }

    public synchronized static SessionSettings getSettings() {
        return SessionSettings.getInstance();
    }

    public synchronized static SessionStorage getStorage() {
        String clazzName = SessionStorage.class.getName();
        Object object = getCached(clazzName);
        if (object == null) {
            object = new SessionStorageImpl();
            instances.put(clazzName, new WeakReference<>(object));
        }
        return (SessionStorage) object;
    }

    public synchronized static SessionCache getCache() {
        String clazzName = SessionCache.class.getName();
        Object object = getCached(clazzName);
        if (object == null) {
            object = new SessionCacheImpl();
            instances.put(clazzName, new WeakReference<>(object));
        }
        return (SessionCache) object;
    }

    public static int getSessionLimit() {
        AppSettings settings = AppSettings.getInstance();
        if (settings != null) {
            return settings.getSessionStoreLimit();
        }
        // Used when AppSettings has no instance.
        return 200;
    }
}
