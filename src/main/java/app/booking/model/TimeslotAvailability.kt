/*
 * Reports a slot's covers, its availability and rule-warning flags, its promotion ids and its
 * standard duration.
 */
package app.booking.model

import java.util.Date

interface TimeslotAvailability {
    val timeSlot: Date
    var covers: Int
    val hasStandardAvailability: Boolean
    val showRulesWarning: Boolean
    var promotionIds: List<Int>
    val standardDuration: Int
}
