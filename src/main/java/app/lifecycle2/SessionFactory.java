/*
 * Singleton that returns the shared DefaultSessionTracker for SessionTracker.getSession().
 */
package app.lifecycle2;

public final class SessionFactory {
    static final SessionFactory INSTANCE = new SessionFactory();

    private SessionFactory() {
    }

    public final SessionTracker getSession() {
        return DefaultSessionTracker.INSTANCE;
    }
}
