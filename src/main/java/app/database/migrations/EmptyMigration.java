/*
 * A Migration whose migrate leaves the database untouched.
 */
package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * empty Migration
 */
public class EmptyMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase db) {
    }
}
