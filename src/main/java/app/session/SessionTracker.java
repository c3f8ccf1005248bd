/*
 * Static and instance methods forward logging, events, durations, limits and session ids to
 * SessionRegistry.getInstance(), checking it for null first and returning a default when it is
 * absent. The registry is looked up again on each call, so forwarding starts as soon as one
 * becomes available.
 */
package app.session;

// Forwards calls to the current SessionRegistry; does nothing while none is available.
public class SessionTracker {
    private static SessionTracker instance;

    /**
     * Created on the first call and then reused for every later call.
     */
    public static SessionTracker getInstance() {
        if (instance == null) {
            instance = new SessionTracker();
        }
        return instance;
    }

    public void setLimit(long j) {
        // The registry is fetched twice; the limit is dropped silently while none exists.
        if (SessionRegistry.getInstance() != null) {
            SessionRegistry.getInstance().setLimit(j);
        }
    }

    public long getCount() {
        if (SessionRegistry.getInstance() == null) {
            // -1 means no registry is present, which cannot be mistaken for a real count of zero
            // or more.
            return -1L;
        }
        return SessionRegistry.getInstance().getCount();
    }

    public void onStateChanged(int i) {
    }

    public void onLevelChanged(int i) {
    }

    public static void logMessage(String str) {
        if (SessionRegistry.getInstance() == null) {
            return;
        }
        SessionRegistry.getInstance().logMessage(str);
    }

    public static String currentSessionId() {
        if (SessionRegistry.getInstance() == null) {
            // Callers get null, not an id, while no registry exists.
            return null;
        }
        return SessionRegistry.getInstance().currentSessionId();
    }

    public static void recordDuration(long j) {
        if (SessionRegistry.getInstance() == null) {
            return;
        }
        SessionRegistry.getInstance().recordDuration(j);
    }

    public static void recordEvent(String str) {
        if (SessionRegistry.getInstance() == null) {
            return;
        }
        SessionRegistry.getInstance().recordEvent(str);
    }
}
