/*
 * Adds a suspend move for a booking id with a nullable BookingOverrideRequest.
 */
package com.renvirel.resdiaryplus.contracts.domain

import app.model.booking.BookingOverrideRequest

interface IMoveBookingUseCase<S, F, U, A> : UseCase<S, F, U, A> {
    suspend fun moveBooking(bookingId: Int, moveBookingRequest: BookingOverrideRequest?)
}
