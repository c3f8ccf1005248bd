/*
 * Counts activities that have started and not yet stopped, as seen on the lifecycle bus, and keeps
 * the time of the first start. Until start() subscribes, the count stays 0 and the start time
 * stays null. For example, STARTED, STARTED, STOPPED leaves a count of 1 and the time of the first
 * STARTED.
 */
package app.lifecycle2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.events2.EventBus;
import app.subscriptions.Disposable;
import app.subscriptions.Observer;
import app.events.EventBusHolder;

final class SessionCounter implements SessionTracker, SessionStartSource {
    private final EventBus activityLifeCycleEvents;
    private Disposable subscription;
    private Long startTime;
    private int count;

    public SessionCounter(EventBus activityLifeCycleEvents) {
        Intrinsics.checkNotNullParameter(activityLifeCycleEvents, "activityLifeCycleEvents");
        this.activityLifeCycleEvents = activityLifeCycleEvents;
    }

    // Uses the shared lifecycle event bus when bit 0 of defaults is set
    public SessionCounter(EventBus activityLifeCycleEvents, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? EventBusHolder.INSTANCE : activityLifeCycleEvents);
    }

    private static void onLifecycleEvent(SessionCounter this$0, ActivityState event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(event, "event");
        // CREATED and every state other than STARTED and STOPPED leave both values unchanged.
        switch (event) {
            case CREATED:
            default:
                break;
            case STARTED:
                this$0.setCount(this$0.getCount() + 1);
                // setStartTime ignores this after the first STARTED, so the stored time is the
                // first start since creation, not the latest one.
                this$0.setStartTime(System.currentTimeMillis());
                break;
            case STOPPED:
                // The count has no lower bound, so a STOPPED that arrives before any STARTED gives
                // -1.
                this$0.setCount(this$0.getCount() - 1);
        }

    }

    @Override
    public void start() {
        // Repeated calls keep the first subscription, so each event is counted once.
        if (this.subscription == null) {
            this.subscription = this.activityLifeCycleEvents.subscribe((Observer<ActivityState>) event -> onLifecycleEvent(this, event));
        }

    }

    @Override
    public Long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(Long startTime) {
        // Once set, the start time never changes and later values are dropped.
        if (this.startTime == null) {
            this.startTime = startTime;
        }
    }

    @Override
    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
