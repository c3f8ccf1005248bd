/*
 * Lazily creates one SharedState on first request and returns that same object afterwards.
 */
package app.singleton;

import app.shared.SharedState;

public final class SingletonHolder {
    private static SharedState instance;

    public static SharedState getInstance() {
        if (instance == null) {
            instance = new SharedState();
        }
        return instance;
    }
}
