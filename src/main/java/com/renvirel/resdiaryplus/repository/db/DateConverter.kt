/*
 * Converts between nullable Date values and epoch-millisecond Long timestamps for Room, passing
 * null through.
 */
package com.renvirel.resdiaryplus.repository.db

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time
}
