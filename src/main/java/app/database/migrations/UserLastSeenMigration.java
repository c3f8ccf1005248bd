package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Migration to add "last_seen" column to user table.
 */

public class UserLastSeenMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase db) {
        // Existing rows get last_seen 0; SQLite throws if the column already exists.
        db.execSQL("ALTER TABLE user ADD COLUMN last_seen INTEGER DEFAULT 0");
    }
}
