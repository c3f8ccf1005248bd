/*
 * Typed publish/subscribe wrapper. Events of any subtype of T go through one private EventSubject,
 * and subscribe returns a Disposable.
 */
package app.events2;

import kotlin.jvm.internal.Intrinsics;

import app.subscriptions.Disposable;
import app.subscriptions.Observer;
import app.subscriptions.Publisher;

public class EventBus<T> {
    private final Publisher<T> subject = new EventSubject<>();

    public final <E extends T> void publish(final E event) {
        subject.publish(event);
    }

    public final Disposable subscribe(final Observer<T> subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        return subject.subscribe(subscriber);
    }
}
