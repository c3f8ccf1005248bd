/*
 * Publishes values and errors to subscribers kept in a concurrent map from observer to its
 * Disposable. Every change and every delivery goes through the Scheduler from TimerFactory:
 * subscribe schedules an add task, the returned Disposable schedules an UnsubscribeTask, and
 * publish and publishError schedule one NextTask or ErrorTask per subscriber.
 */
package app.subscriptions;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import app.core.TimerFactory;

public class SubscriberHub<T> implements Publisher<T> {
    /**
     * Keys are the live subscribers; each value is the handle given back to that observer, so
     * resubscribing returns the same handle.
     */
    private final ConcurrentHashMap<Observer<T>, Disposable> subscribers = new ConcurrentHashMap<>();

    /**
     * Static accessors through which the nested task and UnsubscribeTask reach the private
     * scheduler and map.
     */
    public static final Scheduler access$getScheduler$p(SubscriberHub subscriberHub) {
        return subscriberHub.getScheduler();
    }

    public static final ConcurrentHashMap access$getSubscribers$p(SubscriberHub subscriberHub) {
        return subscriberHub.subscribers;
    }

    private final Scheduler getScheduler() {
        return TimerFactory.getScheduler();
    }

    @Override
    public Disposable subscribe(final Observer<T> subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        // Registers the subscriber once; its disposable schedules the removal again
        final class AddSubscriberTask extends Lambda implements Function0 {
            AddSubscriberTask() {
                super(0);
            }

            /**
             * Adds only when absent, so a second subscribe keeps the first Disposable.
             */
            public final void addIfAbsent() {
                if (SubscriberHub.access$getSubscribers$p(SubscriberHub.this).get(subscriber) == null) {
                    ConcurrentHashMap items = SubscriberHub.access$getSubscribers$p(SubscriberHub.this);
                    final Observer observer = subscriber;
                    final SubscriberHub subscriberHub = SubscriberHub.this;
                    items.put(observer, new Disposable() {
                        @Override
                        public final void dispose() {
                            // Removal also goes through the scheduler, so it runs under the same
                            // policy as adds and deliveries.
                            SubscriberHub.access$getScheduler$p(subscriberHub).schedule(new UnsubscribeTask(subscriberHub, observer));
                        }
                    });
                }
            }

            @Override
            public Object invoke() {
                addIfAbsent();
                return Unit.INSTANCE;
            }
        }
        getScheduler().schedule(new AddSubscriberTask());
        // The lookup assumes the scheduler ran the add task before returning; if it were deferred,
        // get would return null and checkNotNull would throw.
        Object disposable = this.subscribers.get(subscriber);
        Intrinsics.checkNotNull(disposable);
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribers[subscriber]!!");
        return (Disposable) disposable;
    }

    @Override
    public void publish(final T value) {
        // ConcurrentHashMap's key iterator is weakly consistent, so subscribes or removals during
        // publishing don't throw.
        Iterator it = this.subscribers.keySet().iterator();
        while (it.hasNext()) {
            final Observer observer = (Observer) it.next();
            getScheduler().schedule(new NextTask(observer, value));
        }
    }

    public void publishError(final Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Only subscribers that implement ErrorObserver get the error; plain observers receive
        // nothing.
        for (ErrorObserver errorObserver : CollectionsKt.filterIsInstance(this.subscribers.keySet(), ErrorObserver.class)) {
            getScheduler().schedule(new ErrorTask(errorObserver, throwable));
        }
    }
}
