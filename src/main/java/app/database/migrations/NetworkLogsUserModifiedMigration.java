/*
 * Adds the user_modified column to network_logs when it is missing. If the ALTER throws, the table
 * is dropped and recreated with the column already in its schema, which loses existing rows.
 */
package app.database.migrations;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import android.database.sqlite.SQLiteDatabase;

import app.database.util.DatabaseUtils;

public final class NetworkLogsUserModifiedMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase db) {
        // This check makes repeated runs harmless, since adding an existing column fails and would
        // send the run down the recreate path.
        if (DatabaseUtils.INSTANCE.columnExists(db, "network_logs", "user_modified")) {
            return;
        }

        Object d;
        try {
            db.execSQL("ALTER TABLE network_logs ADD COLUMN user_modified  BOOLEAN DEFAULT 0");
            d = Result.b(Unit.INSTANCE);
        } catch (Throwable e) {
            d = Result.b(ResultKt.createFailure(e));
        }

        // Recreate the table when the column could not be added
        if (Result.e(d) != null) {
            createNetworkLogsTable(db);
        }
    }

    private void createNetworkLogsTable(SQLiteDatabase db) {
        // Dropping first means the CREATE IF NOT EXISTS builds the new schema instead of keeping
        // the old table.
        db.execSQL("DROP TABLE IF EXISTS network_logs");
        db.execSQL("CREATE TABLE IF NOT EXISTS network_logs (_id INTEGER PRIMARY KEY,url TEXT,request TEXT,method TEXT,response TEXT,status INTEGER,headers TEXT,response_headers TEXT,date TEXT,response_time INTEGER,user_modified BOOLEAN )");
    }
}
