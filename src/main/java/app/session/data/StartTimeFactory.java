/*
 * Creates StartTime values from a SessionEvent, using a BackgroundStateProvider to decide whether
 * the event's micro time goes into the background slot or the foreground slot; the other slot gets
 * -1.
 */
package app.session.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import lifecycle.AppStateTracker;
import providers.BackgroundStateProvider;

public final class StartTimeFactory {
    private StartTimeFactory() {
    }

    public StartTimeFactory(DefaultConstructorMarker marker) {
        this();
    }

    private StartTime createBackground(long nanoTime, long microTime) {
        return new StartTime(nanoTime, microTime, -1L);
    }

    /**
     * Static variant in which bit 2 of the mask replaces the provider with
     * AppStateTracker.Companion.getInstance(); other bits have no effect here.
     */
    public static StartTime createStartTime(StartTimeFactory factory,
                                            SessionEvent sessionEvent,
                                            BackgroundStateProvider backgroundStateProvider,
                                            int defaultsMask,
                                            Object unused) {
        StartTime startTime;
        if ((defaultsMask & 2) != 0) {
            backgroundStateProvider = AppStateTracker.Companion.getInstance();
        }

        startTime = factory.createStartTime(sessionEvent, backgroundStateProvider);
        return startTime;
    }

    private StartTime createForeground(long nanoTime, long microTime) {
        return new StartTime(nanoTime, -1L, microTime);
    }

    public final StartTime createStartTime(SessionEvent sessionEvent, BackgroundStateProvider backgroundStateProvider) {
        long microTime = sessionEvent.getMicroTime();
        long nanoTime = sessionEvent.getNanoTime();
        StartTime startTime;
        // Example: an event with micro time 1000 and nano time 5 gives StartTime(5, 1000, -1) in
        // the background and StartTime(5, -1, 1000) in the foreground.
        if (backgroundStateProvider.isInBackground()) {
            startTime = StartTime.Companion.createBackground(nanoTime, microTime);
        } else {
            startTime = StartTime.Companion.createForeground(nanoTime, microTime);
        }

        return startTime;
    }
}
