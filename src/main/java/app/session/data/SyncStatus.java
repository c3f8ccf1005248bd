/*
 * Enumerates four sync states: RUNNING, OFFLINE, READY_FOR_SYNC and SYNCED.
 */
package app.session.data;

public enum SyncStatus {
    RUNNING,
    OFFLINE,
    READY_FOR_SYNC,
    SYNCED
}
