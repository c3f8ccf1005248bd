/*
 * Activity lifecycle steps. SessionCounter counts only the STARTED and STOPPED events.
 */
package app.lifecycle2;

public enum ActivityState {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED;
}
