/*
 * Wraps timeslot values in a data-binding observable so that bound views refresh when covers or
 * selectedPosition change, while the other properties update silently. The secondary constructor
 * copies any Timeslot into a new instance, and the companion converter applies it to each list
 * element in order. Equality and hashing use time alone.
 */
package com.renvirel.resdiaryplus.models.timeline

import androidx.databinding.BaseObservable
import com.renvirel.resdiaryplus.models.BR
import app.booking.model.Timeslot
import java.util.Date

data class TimeLineUIModel(
    override var position: Int = 0,
    override var time: Date = Date(), //time of time slot
    override var isBetweenServices: Boolean = false,
    override var intervals: Long = 0,
    override var standardEatDuration: Int = 0,
    override var maxCovers: Int? = null,
    override var actualCalendarNextDay: Boolean = false
): BaseObservable(), Timeslot {

    /**
     * Each assignment fires BR.covers, so bindings that read covers redraw.
     */
    override var covers: Int = 0
        set(value) {
        field = value
        notifyPropertyChanged(BR.covers)
    }
    override var selectedPosition: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedPosition)
        }

    // Copies every value of the given timeline model through the property setters
    constructor(timeLineDataModel: Timeslot) : this() {
        position = timeLineDataModel.position
        time = timeLineDataModel.time
        // This runs through the notifying setter, but nothing can be observing the object while it
        // is still being built.
        covers = timeLineDataModel.covers
        maxCovers = timeLineDataModel.maxCovers
        intervals = timeLineDataModel.intervals
        selectedPosition = timeLineDataModel.selectedPosition
        isBetweenServices = timeLineDataModel.isBetweenServices
        standardEatDuration = timeLineDataModel.standardEatDuration
        actualCalendarNextDay = timeLineDataModel.actualCalendarNextDay
    }

    companion object {
        /**
         * Returns a new list of fresh UI models and leaves the input items unchanged. An empty
         * input gives an empty list.
         */
        fun convertDataModelToUiModel(list: List<Timeslot>): List<Timeslot> {
            val uiList = mutableListOf<Timeslot>()
            for (y in list) {
                uiList.add(TimeLineUIModel(y))
            }
            return uiList
        }
    }

    fun getTimeLineModelFromInterface(timeLineModel: Timeslot):TimeLineUIModel {
        return timeLineModel as TimeLineUIModel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimeLineUIModel

        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        return time.hashCode()
    }
}
