/*
 * Hooks for starting, stopping and releasing a component.
 */
package app.chatui;

public interface ViewCallbacks {
    void onStart();

    void onStop();

    void onRelease();
}
