/*
 * A log cache backed by APM network and APM log handlers that are fetched from the service locator
 * when the object is built. Reads go to the network handler, while clear, pause and resume act on
 * both. Stopping runs as a task on a named executor, so stop returns before the handlers have
 * stopped.
 */
package app.logcache;

import apm.ApmServiceLocator;
import apmlogs.ApmLogsHandler;
import apmlogs.NetworkLogsHandler;
import config.NetworkConfig;
import logging.ApmLogger;
import session.SessionCleaner;

import java.util.List;

public class NetworkLogCache implements LogCache {
    /**
     * These two fields are package-private so StopExecutorTask can stop them from its executor
     * thread.
     */
    final NetworkLogsHandler networkLogs = ApmServiceLocator.getNetworkLogsHandler();
    final ApmLogsHandler apmLogs = ApmServiceLocator.getApmLogsHandler();
    private final ApmLogger logger = ApmServiceLocator.getLogger();
    private final NetworkConfig networkConfig = ApmServiceLocator.getNetworkConfig();
    private final SessionCleaner sessionCleaner = ApmServiceLocator.getSessionCleaner();

    @Override
    public List getLogs(String mExecutionUUID) {
        return networkLogs.getLogs(mExecutionUUID);
    }

    @Override
    public void stop() {
        stopExecutor();
    }

    @Override
    public void clearLogs() {
        logger.log("Clearing cached APM network logs");
        networkLogs.clear();
        apmLogs.clear();
        // When the session cleaner is null, only the two handlers are cleared.
        if (sessionCleaner != null) {
            sessionCleaner.clean();
        }
    }

    @Override
    public void stopExecutor() {
        ApmServiceLocator.getExecutor("network_log_stop_thread_executor")
                .execute(new StopExecutorTask(this));
    }

    @Override
    public void pause() {
        networkLogs.pause();
        apmLogs.pause();
    }

    @Override
    public void resume() {
        networkLogs.resume();
        apmLogs.resume();
    }
}
