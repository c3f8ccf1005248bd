/*
 * Adds start() and a live activity count to the start time. getSession() returns the shared
 * instance.
 */
package app.lifecycle2;

public interface SessionTracker extends SessionStartSource {
    SessionFactory FACTORY = SessionFactory.INSTANCE;

    static SessionTracker getSession() {
        return FACTORY.getSession();
    }

    void start();

    int getCount();
}
