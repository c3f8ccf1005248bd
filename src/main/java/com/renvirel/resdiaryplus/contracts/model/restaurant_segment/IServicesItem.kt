/*
 * Read-only contract for a service period, grouping its time window, leave-time window, booking
 * limits, durations, slot interval and ordering values.
 */
package com.renvirel.resdiaryplus.contracts.model.restaurant_segment

import java.util.Date

interface IServicesItem {
    val description: String
    val id: Int
    val lastBookingTime: Date
    val leaveTimeFrom: Date
    val leaveTimeUntil: Date
    /**
     * maxBookings and maxCovers are nullable, so either limit may be absent while the other is
     * set.
     */
    val maxBookings: Int?
    val maxCovers: Int?
    val minimumBookingDuration: Int
    val name: String
    val orderInTime: Int
    val priority: Int
    val standardEatDuration: Int
    val timeFrom: Date
    val timeSlotInterval: Int
    val timeUntil: Date
    val turnTime: Int
    /**
     * Tells whether the leaveTimeFrom and leaveTimeUntil window applies.
     */
    val isLeaveTimeEnabled: Boolean
}
