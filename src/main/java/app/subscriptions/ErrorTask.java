/*
 * Delivers one stored error to one ErrorObserver when a Scheduler invokes it.
 */
package app.subscriptions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ErrorTask extends Lambda implements Function0 {
    final ErrorObserver observer;
    final Throwable error;

    ErrorTask(ErrorObserver errorObserver, Throwable throwable) {
        super(0);
        this.observer = errorObserver;
        this.error = throwable;
    }

    public final void deliver() {
        this.observer.onError(this.error);
    }

    /**
     * Returns Unit so the task fits the Function0 shape that Scheduler.schedule takes.
     */
    @Override
    public Object invoke() {
        deliver();
        return Unit.INSTANCE;
    }
}
