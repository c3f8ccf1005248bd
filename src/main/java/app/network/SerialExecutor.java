/*
 * Keeps tasks that share a key from overlapping. The first task for a key goes to the delegate,
 * later tasks for that key wait in a per-key LinkedList, and each finishing OrderedTask either
 * hands the next task on or removes the key. SerialExecutor and OrderedTask both lock on the
 * "OrderedExecutor" literal, and equal literals are one interned object, so they share one
 * monitor.
 */
package app.network;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class SerialExecutor implements KeyedExecutor {

    @org.jetbrains.annotations.NotNull()
    private final Executor delegate;
    private volatile LinkedHashMap tasksByKey;

    public SerialExecutor(Executor delegate) {
        super();
        this.delegate = delegate;

        this.tasksByKey = new LinkedHashMap();
    }

    // Tasks with the same key run one after another: the first starts at once, later ones wait in the key's queue.
    @java.lang.Override()
    public void executeOrdered(@org.jetbrains.annotations.NotNull()
                                       java.lang.String taskId, @org.jetbrains.annotations.NotNull()
                                       java.lang.Runnable r) {
        boolean isFirst;
        OrderedTask task;
        synchronized ("OrderedExecutor") {
            // Having no entry means the key has no task running or waiting, because OrderedTask
            // removes a key once its queue is empty.
            isFirst = getTasksByKey().get(taskId) == null;
            Object queue;
            if (isFirst)
            {
                queue = new LinkedList();
                getTasksByKey().put(taskId, queue);
            }
            else
            {
                queue = getTasksByKey().get(taskId);
            }
            // The first task is never queued; the queue only holds tasks waiting behind it.
            task = new OrderedTask(this, taskId, r, (Queue) queue);
            if (!isFirst) {
                ((LinkedList) queue).offerLast(task);
            }
        }
        // The map entry already exists here, so a submission for the same key made before this
        // task starts is queued rather than started.
        if (isFirst) {
            delegate.execute(task);
        }
    }

    public final Executor getDelegate() {
        return delegate;
    }

    public final LinkedHashMap getTasksByKey() {
        return tasksByKey;
    }

    /**
     * Goes straight to the delegate with no ordering against keyed tasks.
     */
    @java.lang.Override()
    public void execute(@org.jetbrains.annotations.NotNull()
                                java.lang.Runnable command) {
        Executor delegate1 = this.delegate;
        delegate1.execute(command);
    }
}
