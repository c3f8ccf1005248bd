/*
 * Builds a time-ordered map from each service slot start on one date to its standard eat duration;
 * subclasses supply the segment lookup, and its id feeds the services lookup.
 */
package app.currency

import com.renvirel.resdiaryplus.models.renteVex.ServicesItem
import com.renvirel.resdiaryplus.utilities.date.handlePotentialMidnightServiceSpanFromStartDateTime
import com.renvirel.resdiaryplus.utilities.date.updateWithTime
import java.util.Date

abstract class ServicesDaoBase {
    abstract fun findValidSegmentId(date: Date, restaurantId: Long): Long

    abstract fun findServicesBySegment(segmentId: Long): List<ServicesItem>

    suspend fun getSlotCapacities(date: Date, restaurantId: Long): Map<Date, Int> {
        val timeSlots = mutableMapOf<Date, Int>()
        for (service in findServicesBySegment(findValidSegmentId(date, restaurantId))) {
            val fromTime = date.updateWithTime(service.timeFrom)
            val toTime = date.updateWithTime(service.timeUntil).handlePotentialMidnightServiceSpanFromStartDateTime(fromTime)
            var endOfSlot = fromTime
            while (endOfSlot < toTime) {
                // The key is copied because endOfSlot is the same Date as fromTime and is moved in
                // place; a later service at the same time overwrites the duration. For example,
                // 18:00 to 20:00 every 30 minutes gives 18:00, 18:30, 19:00 and 19:30.
                timeSlots[Date(endOfSlot.time)] = service.standardEatDuration
                endOfSlot.time += service.timeSlotInterval * 60 * 1000
            }
        }
        return timeSlots.toList().sortedBy { it.first }.toMap()
    }
}
