/*
 * Models one close-out as a cell on a booking grid and tests whether a grid time falls inside it.
 * Start and end are stored as (hour, minute, (month, day)) triples. They are flattened to minute
 * counts so they can be compared with a GridSortedServiceTime. Equality and hashing use only the
 * type, start, end and type id. Objects differing just in x, y, colour or closeOut therefore
 * collide in sets and maps.
 */
package com.renvirel.resdiaryplus.models.braroTia

import app.booking.model.CloseOut2
import app.booking.model.CloseOutSlot
import app.booking.model.GridSortedServiceTime
import app.model.status.MealStatus.CloseType

class CloseOutForGridViewModel : CloseOutSlot {
    
    override var closeTypeId: Int? = null
    var x: Int = 0
    var y: Int = 0
    override var type: CloseType = CloseType.NONE
    var startTimeAndDay: Triple<Int, Int, Pair<Int,Int>> = Triple(0, 0, Pair(0,0))
    var endTimeAndDay: Triple<Int, Int, Pair<Int,Int>> = Triple(0, 0, Pair(0,0))
    var colorString: String = ""
    override var closeOut: CloseOut2 = CloseOut()
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        other as CloseOutForGridViewModel
        
        // The fields compared here match the ones hashed below, which keeps equal objects' hashes
        // equal.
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
        result = 31 * result + (closeTypeId?.hashCode() ?: 0)
        return result
    }
    
    /**
     * Only the hour and minute parts are checked, so start (0,0,(3,5)) with end (0,0,(3,6)) still
     * counts as all-day.
     */
    fun isAllDay(): Boolean =
        startTimeAndDay.first == 0 && startTimeAndDay.second == 0 && endTimeAndDay.first == 0 && endTimeAndDay.second == 0
    
    override fun isWithinTimeRange(gridSortedServiceTimeModel: GridSortedServiceTime): Boolean {
        // Times in minutes, counting a month as 43800 and a day as 1440 minutes
        val startTime = startTimeAndDay.third.first * 43800 + startTimeAndDay.third.second * 1440 + startTimeAndDay.first * 60 + startTimeAndDay.second
        val endTime = endTimeAndDay.third.first * 43800 + endTimeAndDay.third.second * 1440 + endTimeAndDay.first * 60 + endTimeAndDay.second
        
        val curTime = gridSortedServiceTimeModel.month * 43800 + gridSortedServiceTimeModel.day * 1440 + gridSortedServiceTimeModel.hour * 60 + gridSortedServiceTimeModel.minute
        
        // The range is half-open, so the end minute is excluded: start 12:00 gives 720 and end
        // 14:00 gives 840, making a 13:59 cell (839) inside and a 14:00 cell (840) outside.
        return curTime in startTime until endTime
    }
    
    /**
     * Ignores this close-out's own start and end and compares only the cell's clock time with the
     * given service window.
     */
    fun isWithinTimeRangeOfService(serviceStartTime: Pair<Int, Int>, serviceEndTime: Pair<Int, Int>, gridSortedServiceTimeModel: GridSortedServiceTime): Boolean {
        var sTime = serviceStartTime.first * 60 + serviceStartTime.second
        var eTime = serviceEndTime.first * 60 + serviceEndTime.second
        
        // A service ending before it starts runs past midnight
        if (eTime < sTime) {
            // For a 22:00 to 02:00 service, sTime is 1320 and eTime becomes 120 + 1440 = 1560.
            eTime += 1440
        }
        
        var curTime = gridSortedServiceTimeModel.hour * 60 + gridSortedServiceTimeModel.minute
        
        if (gridSortedServiceTimeModel.isNextDay) {
            // Shifting next-day cells by a day lets them land in an extended window, so a 01:00
            // next-day cell becomes 1500, inside 1320..1560.
            curTime += 1440
        }
        
        // Both ends are inclusive here, unlike in isWithinTimeRange.
        return curTime in sTime..eTime
    }
}
