/*
 * Moves a booking remotely by applying a booking override request to its id.
 */
package com.renvirel.resdiaryplus.contracts.repository

import app.model.booking.BookingOverrideRequest

interface IMoveBookingRepository<T> : IRemoteRepository<T> {
    suspend fun moveBookingRemotely(bookingId: Int, moveBookingRequest: BookingOverrideRequest)
}
