/*
 * Single-method callback that receives a String key and returns nothing.
 */
package app.network;

public interface TaskKeyHandler {

    void handleKey(String key);
}
