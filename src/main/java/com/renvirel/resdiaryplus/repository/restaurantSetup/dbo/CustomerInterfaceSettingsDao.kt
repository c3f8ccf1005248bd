/*
 * Room DAO for CustomerInterfaceSettings rows: insert replaces whatever stored row it conflicts
 * with instead of failing, delete removes the row matching the entity's primary key, and getAll
 * returns every row, an empty list when the table is empty.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings

@Dao
abstract class CustomerInterfaceSettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(customerInterfaceSettings: CustomerInterfaceSettings)

    @Delete
    abstract fun delete(customerInterfaceSettings: CustomerInterfaceSettings)

    @Query("SELECT * FROM CustomerInterfaceSettings")
    abstract fun getAll(): List<CustomerInterfaceSettings>
}
