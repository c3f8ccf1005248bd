package app.network;

/**
 * Runs one task of a key and then hands the next queued task of that key to the delegate.
 */
public final class OrderedTask implements java.lang.Runnable {

    final SerialExecutor executor;
    private final java.lang.String key;
    private final java.lang.Runnable task;
    /**
     * The waiting tasks of this key. It is the same object the executor's map holds for it.
     */
    private final java.util.Queue queue;

    public OrderedTask(
            SerialExecutor executor,
            java.lang.String key,
            java.lang.Runnable task,
            java.util.Queue queue
    ){
        super();

        this.executor = executor;
        this.key = key;
        this.task = task;
        this.queue = queue;

    }

    @java.lang.Override()
    public void run() {
        java.lang.Object next = null;
        // The finally block hands on the next task even when this one throws. Without it, the
        // key's entry would stay and later tasks of that key would wait forever.
        try {
            task.run();
        } finally {
            SerialExecutor owner = executor;
            // Same lock as SerialExecutor uses for the task map
            synchronized ("OrderedExecutor") {
                // Removing the key under the lock lets the next executeOrdered for it start at
                // once instead of queueing.
                if (queue.isEmpty()) {
                    owner.getTasksByKey().remove(key);
                } else {
                    next = queue.poll();
                }
                java.lang.Runnable nextTask = (java.lang.Runnable) next;
                if (nextTask != null) {
                    owner.getDelegate().execute(nextTask);
                }
            }
        }
    }
}
