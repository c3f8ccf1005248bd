/*
 * Room DAO for LastMinuteBookingAlertSetting rows: insert replaces whatever stored row it
 * conflicts with instead of failing, delete removes the row matching the entity's primary key, and
 * getAll returns every row, an empty list when the table is empty.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renvirel.resdiaryplus.models.restaurantSetup.LastMinuteBookingAlertSetting

@Dao
abstract class LastMinuteBookingAlertSettingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(lastMinuteBookingAlertSetting: LastMinuteBookingAlertSetting)

    @Delete
    abstract fun delete(lastMinuteBookingAlertSetting: LastMinuteBookingAlertSetting)

    @Query("SELECT * FROM LastMinuteBookingAlertSetting")
    abstract fun getAll(): List<LastMinuteBookingAlertSetting>
}
