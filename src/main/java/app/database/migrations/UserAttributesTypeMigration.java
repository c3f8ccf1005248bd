package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Migration class to add "type" column to User Attributes table
 */

public class UserAttributesTypeMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase db) {
        // Existing rows get type 0; SQLite throws if the column already exists.
        db.execSQL("ALTER TABLE user_attributes_table ADD COLUMN type INTEGER DEFAULT 0");
    }
}
