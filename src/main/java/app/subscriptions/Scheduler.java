/*
 * Runs a no-argument action by a policy set in each implementation.
 */
package app.subscriptions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public interface Scheduler {
    void schedule(Function0<Unit> action);
}
