/*
 * Moves the schema from version 9 to 10 by adding a table that links users to restaurant summaries
 * and rebuilding restaurant_summary by copy, drop and rename, then runs a post-migration hook.
 */
package com.renvirel.resdiaryplus.repository.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration from version 9 to 10
 */
final class Migration9To10 extends Migration {
    private final AutoMigrationSpec postMigration = new AppDatabase.NoOpCallbackTwo();

    public Migration9To10() {
        super(9, 10);
    }

    @Override
    public void migrate(SupportSQLiteDatabase _db) {
        // The composite primary key allows each pair of user and restaurant summary only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_summary_user_relation` (`user_id` INTEGER NOT NULL, `restaurantSummary_id` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `restaurantSummary_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_new_restaurant_summary` (`Name` TEXT NOT NULL, `DeploymentId` INTEGER NOT NULL, `ProviderGroupId` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Existing Id values are copied explicitly, so rows keep their ids, and AUTOINCREMENT
        // gives later rows ids above the highest one ever used.
        _db.execSQL("INSERT INTO `_new_restaurant_summary` (`Name`,`DeploymentId`,`ProviderGroupId`,`Id`) SELECT `Name`,`DeploymentId`,`ProviderGroupId`,`Id` FROM `restaurant_summary`");
        _db.execSQL("DROP TABLE `restaurant_summary`");
        _db.execSQL("ALTER TABLE `_new_restaurant_summary` RENAME TO `restaurant_summary`");
        postMigration.onPostMigrate(_db);
    }
}
