/*
 * Final SubscriberHub subtype that EventBus uses as its publisher.
 */
package app.events2;

import app.subscriptions.SubscriberHub;

public final class EventSubject<T> extends SubscriberHub<T> {
}
