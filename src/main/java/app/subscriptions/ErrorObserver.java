/*
 * Observer that can also receive a failure.
 */
package app.subscriptions;

public interface ErrorObserver<T> extends Observer<T> {
    void onError(Throwable throwable);
}
