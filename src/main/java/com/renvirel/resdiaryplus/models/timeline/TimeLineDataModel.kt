/*
 * Holds one timeslot's values as a plain Timeslot implementation with no change notification. Two
 * instances count as equal, and hash alike, whenever their time matches, whatever their other
 * fields hold.
 */
package com.renvirel.resdiaryplus.models.timeline

import app.booking.model.Timeslot
import java.util.Date

data class TimeLineDataModel(
    override var position: Int =  0,
    override var time: Date =  Date(),
    override var isBetweenServices: Boolean =  false,
    override var intervals: Long =  0,
    override var standardEatDuration: Int =  0,
    override var maxCovers: Int? =  null,
    override var actualCalendarNextDay: Boolean =  false,): Timeslot {
    override var selectedPosition: Int =  -1
    override var covers: Int =  0



    /**
     * Casts rather than copies, so passing any other Timeslot implementation throws
     * ClassCastException.
     */
    fun getTimeLineModelFromInterface(timeLineModel: Timeslot):TimeLineDataModel {
        return timeLineModel as TimeLineDataModel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimeLineDataModel

        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        return time.hashCode()
    }
}
