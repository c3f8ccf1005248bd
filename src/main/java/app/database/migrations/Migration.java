/*
 * Single-method contract for one schema change applied to a SQLite database.
 */
package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

@FunctionalInterface
public interface Migration {
    void migrate(SQLiteDatabase db);
}
