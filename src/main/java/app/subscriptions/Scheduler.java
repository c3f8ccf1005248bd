package app.subscriptions;

import Ag.Unit;

import Mg.Function0;

/**
 * Decides where and when an action runs; callers must not assume it runs inline.
 */
public interface Scheduler {
    void schedule(Function0<Unit> action);
}
