/*
 * Result of a move attempt: a status, an optional warning type, whether an override is required,
 * and nullable lists of broken rules, overlapping bookings and affected bookings.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

import app.model.booking.BookingDetails

interface IMoveBookingResult {
    val status: String
    val warningType: String?
    val isOverrideRequired: Boolean
    val brokenRules: List<String>?
    val overlappingBookings: List<BookingDetails>?
    val affectedBookings : List<BookingDetails>?

}
