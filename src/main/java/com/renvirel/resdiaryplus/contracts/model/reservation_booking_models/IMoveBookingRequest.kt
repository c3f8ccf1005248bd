package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

import java.util.Date

/**
 * Override credentials are non-null, so a value must be given even without an override.
 */
interface IMoveBookingRequest {
    val visitDateTime: Date
    val targetTableId: Int
    val closePreviousBooking: Boolean
    val overrideUsername: String
    val overridePassword: String
    val force: Boolean

}
