/*
 * Cancels a booking by id; returns nothing, so any T outcome is read through asLiveData().
 */
package app.repository

import app.booking.model.BookingCancellationRequest

interface BookingCancelService<T> : LiveDataProvider<T> {

    suspend fun cancelBooking(cancelBookingRequest: BookingCancellationRequest, bookingId: Int)

}
