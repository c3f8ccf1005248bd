/*
 * Adapts TerminationManager's activity-event handling to the Observer interface: accept casts each
 * incoming object to ActivityState and hands it, with the stored manager, to
 * TerminationManager.handleActivityEvent. Equality and hashing go through a function reference
 * bound to that manager, so two adapters over the same manager count as the same observer.
 */
package app.termination;

import app.lifecycle2.ActivityState;
import app.subscriptions.Observer;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ActivityEventAdapter implements Observer, FunctionAdapter {
    final TerminationManager monitor;

    ActivityEventAdapter(TerminationManager monitor) {
        this.monitor = monitor;
    }

    @Override
    public void accept(Object obj) {
        // An object that is not an ActivityState fails the cast with ClassCastException; null
        // passes the cast and is then rejected by the check in onActivityEvent2.
        onActivityEvent2((ActivityState) obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference object is built on every call, and Kotlin function references compare by
        // target function and bound receiver rather than by identity.
        return new FunctionReferenceImpl(1, monitor, TerminationManager.class, "onActivityEvent", "onActivityEvent(Lcom/instabug/library/tracking/ActivityLifeCycleEvent;)V", 0);
    }

    public final void onActivityEvent2(ActivityState activityState) {
        Intrinsics.checkNotNullParameter(activityState, "p0");
        TerminationManager.handleActivityEvent(monitor, activityState);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
