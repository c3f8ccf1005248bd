/*
 * Constant table of report field names, each paired with a Boolean flag and exposed through a
 * static getter. Six names carry true and two, message and state, carry false.
 */
package app.report;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * The private constructor leaves the static getters as the only way to reach the pairs.
 */
public final class ReportFields {
    private static final Pair id = TuplesKt.to("id", Boolean.TRUE);
    private static final Pair message = TuplesKt.to("message", Boolean.FALSE);
    private static final Pair bugState = TuplesKt.to("bug_state", Boolean.TRUE);
    private static final Pair temporaryServerToken = TuplesKt.to("temporary_server_token", Boolean.TRUE);
    private static final Pair type = TuplesKt.to("type", Boolean.TRUE);
    private static final Pair categoriesList = TuplesKt.to("categories_list", Boolean.TRUE);
    private static final Pair viewHierarchy = TuplesKt.to("view_hierarchy", Boolean.TRUE);
    /**
     * The flag's meaning is left to the callers that read these pairs.
     */
    private static final Pair state = TuplesKt.to("state", Boolean.FALSE);

    static {
        new ReportFields();
    }

    private ReportFields() {
    }

    public static final Pair getBugState() {
        return bugState;
    }

    public static final Pair getCategoriesList() {
        return categoriesList;
    }

    public static final Pair getId() {
        return id;
    }

    public static final Pair getMessage() {
        return message;
    }

    public static final Pair getState() {
        return state;
    }

    public static final Pair getTemporaryServerToken() {
        return temporaryServerToken;
    }

    public static final Pair getType() {
        return type;
    }

    public static final Pair getViewHierarchy() {
        return viewHierarchy;
    }
}
