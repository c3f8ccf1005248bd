package com.renvirel.resdiaryplus.contracts.domain

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IMoveBookingRequest

/**
 * The booking id is passed separately from the request object.
 */
interface IMoveBookingUseCase<S, F, U, A> : UseCase<S, F, U, A> {
    suspend fun moveBooking(bookingId: Int, moveBookingRequest: IMoveBookingRequest?)
}
