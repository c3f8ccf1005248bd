/*
 * Models a close-out for a table listing, exposing its type, non-null type id and start and end
 * triples through CloseOutTimeRange. Each triple holds (hour, minute, (month, day)). It can report
 * whether the close-out spans a whole day or contains a given time-line point. Equality and
 * hashing cover the type, start, end and type id only, so the closeOut reference never affects
 * identity.
 */
package com.renvirel.resdiaryplus.models.braroTia

import app.booking.model.CloseOut2
import app.booking.model.CloseOutTimeRange
import app.model.status.MealStatus.CloseType

class CloseOutForTableViewModel : CloseOutTimeRange {
    override var closeTypeId: Int = 0
    override var type: CloseType = CloseType.NONE
    override var startTimeAndDay: Triple<Int, Int, Pair<Int,Int>> = Triple(0, 0, Pair(0,0))
    override var endTimeAndDay: Triple<Int, Int, Pair<Int,Int>> = Triple(0, 0, Pair(0,0))
    override var closeOut: CloseOut2 = CloseOut()
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        other as CloseOutForTableViewModel
        
        if (type != other.type) return false
        if (startTimeAndDay != other.startTimeAndDay) return false
        if (endTimeAndDay != other.endTimeAndDay) return false
        if (closeTypeId != other.closeTypeId) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + startTimeAndDay.hashCode()
        result = 31 * result + endTimeAndDay.hashCode()
        // The type id is non-null here, so it is hashed directly without the null fallback used by
        // the grid model.
        result = 31 * result + closeTypeId.hashCode()
        return result
    }
    
    /**
     * Same all-day rule as the grid model: only the hour and minute of both ends must be zero.
     */
    override fun isAllDay(): Boolean =
        startTimeAndDay.first == 0 && startTimeAndDay.second == 0 && endTimeAndDay.first == 0 && endTimeAndDay.second == 0
    
    override fun isWithinTimeRange(timeLine: Triple<Int, Int, Pair<Int, Int>>, timeLineIsNextDay : Boolean): Boolean {
        // Times in minutes, counting a month as 43800 and a day as 1440 minutes
        val startTime = startTimeAndDay.third.first * 43800 + startTimeAndDay.third.second * 1440 + startTimeAndDay.first * 60 + startTimeAndDay.second
        val endTime = endTimeAndDay.third.first * 43800 + endTimeAndDay.third.second * 1440 + endTimeAndDay.first * 60 + endTimeAndDay.second
        // The time line uses the same (hour, minute, (month, day)) layout, so all three values
        // share one minute scale.
        val curTime = timeLine.third.first * 43800 + timeLine.third.second * 1440 + timeLine.first * 60 + timeLine.second
        
        // Both ends are inclusive. With start 12:00 (720) and end 14:00 (840), a time line at
        // exactly 14:00 counts as inside.
        return curTime in startTime..endTime
    }
}
