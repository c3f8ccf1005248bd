/*
 * Delivers one stored value to one Observer's onNext when a Scheduler invokes it.
 */
package app.subscriptions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NextTask extends Lambda implements Function0 {
    final Observer observer;
    final Object value;

    NextTask(Observer observer, Object obj) {
        super(0);
        this.observer = observer;
        this.value = obj;
    }

    public final void deliver() {
        this.observer.onNext(this.value);
    }

    @Override
    public Object invoke() {
        deliver();
        return Unit.INSTANCE;
    }
}
