/*
 * Describes a time slot: a mutable time, interval, position, covers and day flags, an optional max
 * covers and a standard eat duration.
 */
package app.booking.model

import java.util.Date

interface Timeslot {
    var time: Date
    var intervals: Long
    var position: Int
    val selectedPosition: Int
    var covers: Int
    var actualCalendarNextDay: Boolean
    var isBetweenServices: Boolean
    val maxCovers: Int?
    val standardEatDuration: Int
}
