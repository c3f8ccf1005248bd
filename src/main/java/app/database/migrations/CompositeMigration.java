/*
 * Runs several migrations against one database, one after another.
 */
package app.database.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * utility class to compose multiple migrations
 */
public class CompositeMigration implements Migration {
    private final Migration[] migrations;

    public CompositeMigration(Migration... migrations) {
        this.migrations = migrations;
    }

    @Override
    public void migrate(SQLiteDatabase db) {
        // An empty list runs FallbackMigration instead of doing nothing.
        if (migrations.length == 0) {
            new FallbackMigration().migrate(db);
        } else {
            // Each runs in array order; an exception from one stops the rest.
            for (Migration migration : migrations) {
                migration.migrate(db);
            }
        }
    }
}
