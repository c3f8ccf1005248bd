/*
 * Removes one observer from a SubscriberHub's map when a Scheduler runs it, ending that
 * subscription.
 */
package app.subscriptions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class UnsubscribeTask extends Lambda implements Function0 {
    final SubscriberHub hub;
    final Observer observer;

    UnsubscribeTask(SubscriberHub subscriberHub, Observer observer) {
        super(0);
        this.hub = subscriberHub;
        this.observer = observer;
    }

    public final void removeSubscriber() {
        // Removing an observer that is already absent has no effect, so disposing twice is
        // harmless.
        SubscriberHub.access$getSubscribers$p(this.hub).remove(this.observer);
    }

    @Override
    public Object invoke() {
        removeSubscriber();
        return Unit.INSTANCE;
    }
}
