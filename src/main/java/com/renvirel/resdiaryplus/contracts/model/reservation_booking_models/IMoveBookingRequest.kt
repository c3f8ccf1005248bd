/*
 * Request to move a booking to a target table and visit time, built on BookingOverrideRequest;
 * alongside a flag to close the previous booking, it carries override credentials and a force
 * flag.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

import app.model.booking.BookingOverrideRequest
import java.util.Date

interface IMoveBookingRequest : BookingOverrideRequest {
    override val visitDateTime: Date
    override val targetTableId: Int
    override val closePreviousBooking: Boolean
    override val overrideUsername: String
    override val overridePassword: String
    override val force: Boolean

}
