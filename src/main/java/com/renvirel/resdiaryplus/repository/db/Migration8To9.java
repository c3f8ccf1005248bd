/*
 * Moves the schema from version 8 to 9 by adding two NOT NULL columns to customer, whose defaults
 * of an empty string and false fill every existing row.
 */
package com.renvirel.resdiaryplus.repository.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration from version 8 to 9
 */
final class Migration8To9 extends Migration {
    public Migration8To9() {
        super(8, 9);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        _db.execSQL("ALTER TABLE `customer` ADD COLUMN `LoyaltyId` TEXT NOT NULL DEFAULT ''");
        _db.execSQL("ALTER TABLE `customer` ADD COLUMN `DCRewardsMember` INTEGER NOT NULL DEFAULT false");
    }
}
