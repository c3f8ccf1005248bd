/*
 * Exposes only the start time of the shared DefaultSessionTracker, with no access to start() or
 * the count. The value is null until tracking has started and an activity has started.
 */
package app.lifecycle2;

final class SessionTimeSource implements SessionStartSource {
    public static final SessionTimeSource INSTANCE = new SessionTimeSource();

    private final DefaultSessionTracker session;

    private SessionTimeSource() {
        this.session = DefaultSessionTracker.INSTANCE;
    }

    @Override
    public Long getStartTime() {
        return this.session.getStartTime();
    }
}
