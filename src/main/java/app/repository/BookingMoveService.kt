/*
 * Moves a booking using an override request; returns nothing, so any T outcome is read through
 * asLiveData().
 */
package app.repository

import app.model.booking.BookingOverrideRequest

interface BookingMoveService<T> : LiveDataProvider<T> {

    suspend fun moveBooking(
        bookingId: Int,
        moveBookingRequest: BookingOverrideRequest
    )

}
