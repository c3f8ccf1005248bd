/*
 * Contract for queueing the sessions that a batching filter selects.
 */
package app.sync;

public interface SessionBatcher {

    void enqueueBatch(BatchingFilter batchingFilter);
}
