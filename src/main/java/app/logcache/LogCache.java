/*
 * Contract for reading logs per execution and for clearing, pausing, resuming and stopping.
 */
package app.logcache;

import java.util.List;

public interface LogCache {
    void clearLogs();

    void stopExecutor();

    List getLogs(String mExecutionUUID);

    void stop();

    void pause();

    void resume();
}
