/*
 * Holds a close-out with its start and end as Triple<Int, Int, Pair<Int, Int>> values, plus an
 * all-day check and a range check that takes a next-day flag.
 */
package app.booking.model

import app.model.status.MealStatus

interface CloseOutTimeRange {
    val type: MealStatus.CloseType
    val closeTypeId: Int
    val closeOut: CloseOut2
    val startTimeAndDay: Triple<Int, Int, Pair<Int, Int>>
    val endTimeAndDay: Triple<Int, Int, Pair<Int, Int>>
    fun isAllDay(): Boolean
    fun isWithinTimeRange(timeLine: Triple<Int, Int, Pair<Int, Int>>, timeLineIsNextDay: Boolean): Boolean
}
