/*
 * Source of a session start time. Factory returns the shared SessionTimeSource, which reads from
 * the process-wide tracker.
 */
package app.lifecycle2;

public interface SessionStartSource {
    final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final SessionStartSource getSession() {
            return SessionTimeSource.INSTANCE;
        }

        private Factory() {
        }
    }

    Long getStartTime();
}
