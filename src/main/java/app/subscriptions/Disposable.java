/*
 * Releases a subscription or other held resource when called.
 */
package app.subscriptions;

public interface Disposable {
    void dispose();
}
