/*
 * A background task that stops the owning cache's network log handler and then its APM log
 * handler.
 */
package app.logcache;

class StopExecutorTask implements Runnable {
    final NetworkLogCache owner;

    StopExecutorTask(NetworkLogCache owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.networkLogs.stop();
        owner.apmLogs.stop();
    }
}
