/*
 * Room DAO for BookingExtra rows: insert replaces any stored row it conflicts with, delete removes
 * the row matching the entity's primary key, and getAll returns the whole table, empty when none.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renvirel.resdiaryplus.models.restaurantSetup.BookingExtra

@Dao
abstract class BookingExtraDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(bookingExtra: BookingExtra)

    @Delete
    abstract fun delete(bookingExtra: BookingExtra)

    @Query("SELECT * FROM BookingExtra")
    abstract fun getAll(): List<BookingExtra>
}
