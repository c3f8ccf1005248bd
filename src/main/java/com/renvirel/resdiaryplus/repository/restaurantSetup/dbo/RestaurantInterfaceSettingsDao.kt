/*
 * Room DAO for RestaurantInterfaceSettings rows: insert replaces whatever stored row it conflicts
 * with instead of failing, delete removes the row matching the entity's primary key, and getAll
 * returns the whole table, empty when none.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantInterfaceSettings

@Dao
abstract class RestaurantInterfaceSettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(restaurantInterfaceSettings: RestaurantInterfaceSettings)

    @Delete
    abstract fun delete(restaurantInterfaceSettings: RestaurantInterfaceSettings)

    @Query("SELECT * FROM RestaurantInterfaceSettings")
    abstract fun getAll(): List<RestaurantInterfaceSettings>

}
