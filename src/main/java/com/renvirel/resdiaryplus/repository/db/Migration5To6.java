/*
 * Upgrades the Room schema from version 5 to 6 by adding a deposit table, rebuilding two existing
 * tables and then running a post-migration hook. SQLite cannot change a column's type or
 * constraints in place. Each rebuild therefore creates a _new_ table, copies the rows across,
 * drops the old table and renames the copy.
 */
package com.renvirel.resdiaryplus.repository.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration from version 5 to 6
 */
final class Migration5To6 extends Migration {
    /**
     * Created per migration object; its onPostMigrate runs only after every statement in migrate
     * has run.
     */
    private final AutoMigrationSpec postMigration = new AppDatabase.NoOpCallbackOne();

    public Migration5To6() {
        super(5, 6);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_information_deposit` (`uniqueDepositId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PaymentID` INTEGER NOT NULL, `Id` INTEGER NOT NULL, `Amount` REAL NOT NULL, `Description` TEXT, `Quantity` INTEGER NOT NULL, `TotalAmount` REAL NOT NULL, `PromotionId` INTEGER, `IsManualDeposit` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_new_payments_item` (`Id` REAL NOT NULL, `PaymentID` INTEGER NOT NULL, `BookingId` INTEGER NOT NULL, `IsOutstandingAmount` INTEGER NOT NULL, `IsProcessed` INTEGER NOT NULL, `Amount` REAL NOT NULL, `PaymentMethod` TEXT NOT NULL, `GiftCardNumber` TEXT, PRIMARY KEY(`Id`))");
        // PaymentMethodDto is copied into the renamed PaymentMethod column, and because that
        // column is NOT NULL, a row with a null PaymentMethodDto makes this insert fail.
        _db.execSQL("INSERT INTO `_new_payments_item` (`Id`,`PaymentID`,`BookingId`,`IsOutstandingAmount`,`IsProcessed`,`Amount`,`PaymentMethod`,`GiftCardNumber`) SELECT `Id`,`PaymentID`,`BookingId`,`IsOutstandingAmount`,`IsProcessed`,`Amount`,`PaymentMethodDto`,`GiftCardNumber` FROM `payments_item`");
        // The drop must follow the copy, and the rename must follow the drop; otherwise rows are
        // lost or the new name clashes with the old table.
        _db.execSQL("DROP TABLE `payments_item`");
        _db.execSQL("ALTER TABLE `_new_payments_item` RENAME TO `payments_item`");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_new_chosen_booking_extra` (`uniqueBookingExtraId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PaymentID` INTEGER NOT NULL, `Id` INTEGER NOT NULL, `Name` TEXT, `Description` TEXT, `IsPrepayable` INTEGER NOT NULL, `Quantity` REAL NOT NULL, `OriginalPrice` REAL NOT NULL, `OverridePrice` REAL NOT NULL, `TotalPrice` REAL NOT NULL, `PromotionID` INTEGER)");
        _db.execSQL("INSERT INTO `_new_chosen_booking_extra` (`uniqueBookingExtraId`,`PaymentID`,`Id`,`Name`,`Description`,`IsPrepayable`,`Quantity`,`OriginalPrice`,`OverridePrice`,`TotalPrice`,`PromotionID`) SELECT `uniqueBookingExtraId`,`PaymentID`,`Id`,`Name`,`Description`,`IsPrepayable`,`Quantity`,`OriginalPrice`,`OverridePrice`,`TotalPrice`,`PromotionID` FROM `chosen_booking_extra`");
        _db.execSQL("DROP TABLE `chosen_booking_extra`");
        _db.execSQL("ALTER TABLE `_new_chosen_booking_extra` RENAME TO `chosen_booking_extra`");
        postMigration.onPostMigrate(_db);
    }
}
