/*
 * Describes a booking session as read-only values: time windows and leave-time bounds as Dates,
 * durations and intervals as Ints, and nullable booking and cover caps.
 */
package app.model.service

import java.util.Date

interface BookingSession {
    val description: String
    val id: Int
    val isLeaveTimeEnabled: Boolean
    val lastBookingTime: Date
    val leaveTimeFrom: Date
    val leaveTimeUntil: Date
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
}
