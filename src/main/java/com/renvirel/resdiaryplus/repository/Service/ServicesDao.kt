/*
 * Builds the booking time slots for one date at one restaurant from Room tables:
 * getAllTimeSlotsForDate finds the segment whose date range holds the date, loads that segment's
 * services, and steps through each service's window, mapping each slot start to the service's
 * standard eat duration.
 */
package com.renvirel.resdiaryplus.repository.Service

import androidx.room.Dao
import androidx.room.Query
import com.renvirel.resdiaryplus.models.renteVex.ServicesItem
import com.renvirel.resdiaryplus.utilities.date.handlePotentialMidnightServiceSpanFromStartDateTime
import com.renvirel.resdiaryplus.utilities.date.updateWithTime
import java.util.Date

@Dao
abstract class ServicesDao {
    @Query("SELECT SegmentId from segments where :date between startDate and endDate and restaurantId = :restaurantId")
    abstract fun getSegmentIdForDate(date:Date, restaurantId: Long): Long

    @Query("SELECT * from services where segmentId = :segmentId")
    abstract fun getAllServicesForSegmentId(segmentId: Long): List<ServicesItem>

    @Query("SELECT * from services")
    abstract fun getAll(): List<ServicesItem>

    suspend fun getAllTimeSlotsForDate(date: Date, restaurantId: Long): Map<Date, Int> {
        val segmentId = getSegmentIdForDate(date, restaurantId)
        val services = getAllServicesForSegmentId(segmentId)
        val timeSlots = mutableMapOf<Date, Int>()
        for(service in services) {
            val fromTime = date.updateWithTime(service.timeFrom)
            // The until time is adjusted against fromTime by the midnight-span helper before the
            // loop compares the two.
            val toTime = date.updateWithTime(service.timeUntil).handlePotentialMidnightServiceSpanFromStartDateTime(fromTime)
            val timeInterval = service.timeSlotInterval
            var endOfSlot = fromTime
            while (endOfSlot < toTime) {
                // The key is a copy because endOfSlot is changed in place; a slot shared by two
                // services keeps the later service's duration.
                timeSlots[Date(endOfSlot.time)] = service.standardEatDuration
                // Steps by the interval in minutes, so 18:00 to 19:00 at 15 gives 18:00, 18:15,
                // 18:30 and 18:45.
                endOfSlot.time += timeInterval * 60 * 1000
            }
        }
        // toMap keeps insertion order, so the result iterates in time order.
        return timeSlots.toList().sortedBy { it.first }.toMap()
    }
}
