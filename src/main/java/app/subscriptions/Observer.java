/*
 * Receives each value a Publisher emits.
 */
package app.subscriptions;

public interface Observer<T> {
    void onNext(T value);
}
