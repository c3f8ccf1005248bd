/*
 * Moves the schema from version 7 to 8 by adding a messages table and a messages_user_read table.
 */
package com.renvirel.resdiaryplus.repository.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration from version 7 to 8
 */
final class Migration7To8 extends Migration {
    public Migration7To8() {
        super(7, 8);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        // The column name order is backquoted because ORDER is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`Id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `restaurantId` INTEGER NOT NULL, `Title` TEXT NOT NULL, `Message` TEXT NOT NULL, `CreatedOn` INTEGER NOT NULL, `CreatedBy` TEXT NOT NULL, PRIMARY KEY(`Id`))");
        // SQLite generates Id here, and UserId and MessageId carry no key constraint of their own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages_user_read` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UserId` INTEGER NOT NULL, `MessageId` INTEGER NOT NULL, `isRead` INTEGER NOT NULL)");
    }
}
