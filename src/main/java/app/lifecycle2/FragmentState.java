/*
 * Fragment lifecycle steps, from attachment through view creation to detachment.
 */
package app.lifecycle2;

public enum FragmentState {
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    ATTACHED,
    VIEW_CREATED,
    DETACHED;
}
