/*
 * Lets observers subscribe and pushes values to them.
 */
package app.subscriptions;

public interface Publisher<T> {
    Disposable subscribe(Observer<T> subscriber);

    void publish(T value);
}
