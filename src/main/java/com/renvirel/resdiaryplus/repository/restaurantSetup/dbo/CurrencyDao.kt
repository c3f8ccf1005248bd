/*
 * Room DAO for Currency rows: insert overwrites any conflicting stored row, delete removes by
 * primary key, and getAll lists the whole table, an empty list when it has none.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renvirel.resdiaryplus.models.restaurantSetup.Currency

@Dao
abstract class CurrencyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(currency: Currency)

    @Delete
    abstract fun delete(currency: Currency)

    @Query("SELECT * FROM Currency")
    abstract fun getAll(): List<Currency>
}
