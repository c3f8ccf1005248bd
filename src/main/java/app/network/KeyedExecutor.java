/*
 * Executor contract offering keyed, ordered submission next to plain submission.
 */
package app.network;

public interface KeyedExecutor {

   void executeOrdered(String taskId, Runnable r);

   void execute(Runnable command);
}
