/*
 * Process-wide session tracker that sends every call to one SessionCounter on the shared lifecycle
 * bus. Nothing is counted until start() is called.
 */
package app.lifecycle2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.events2.EventBus;

final class DefaultSessionTracker implements SessionTracker {
    public static final DefaultSessionTracker INSTANCE = new DefaultSessionTracker();

    private final SessionCounter tracker;

    @Override
    public Long getStartTime() {
        return this.tracker.getStartTime();
    }

    @Override
    public int getCount() {
        return this.tracker.getCount();
    }

    private DefaultSessionTracker() {
        // The null bus is never used: default bit 1 makes SessionCounter take
        // EventBusHolder.INSTANCE instead.
        this.tracker = new SessionCounter((EventBus) null, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public void start() {
        this.tracker.start();
    }
}
