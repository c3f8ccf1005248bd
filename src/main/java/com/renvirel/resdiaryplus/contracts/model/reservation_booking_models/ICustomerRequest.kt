/*
 * Customer booking request extending CustomerBooking, declaring customer as Customer2 and adding
 * an optional id of a related booking creation.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

import app.model.booking.Customer2
import app.model.booking.CustomerBooking

interface ICustomerRequest : CustomerBooking {
    override val customer: Customer2
    val relatedToBookingCreationWithId: Long?
    override val isEmailDeclined: Boolean
    override val isWaitlistBooking: Boolean
}
