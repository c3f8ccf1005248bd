/*
 * Moves the schema from version 6 to 7 by adding a country_code table keyed by Id; IF NOT EXISTS
 * lets this run where the table already exists.
 */
package com.renvirel.resdiaryplus.repository.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration from version 6 to 7
 */
final class Migration6To7 extends Migration {
    public Migration6To7() {
        super(6, 7);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country_code` (`Id` INTEGER NOT NULL, `PhoneCode` INTEGER NOT NULL, `Name` TEXT NOT NULL, `IsoTwoLetterCode` TEXT NOT NULL, PRIMARY KEY(`Id`))");
    }
}
