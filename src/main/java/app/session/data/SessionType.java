/*
 * Enumerates three session kinds: SESSION_LEAD, STITCHED and BACKGROUND_SESSION.
 */
package app.session.data;

public enum SessionType {
    SESSION_LEAD,
    STITCHED,
    BACKGROUND_SESSION
}
