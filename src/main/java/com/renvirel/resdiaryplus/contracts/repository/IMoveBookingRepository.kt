package com.renvirel.resdiaryplus.contracts.repository

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IMoveBookingRequest

interface IMoveBookingRepository<T> : IRemoteRepository<T> {
    /**
     * The outcome is posted to result; the call itself returns nothing.
     */
    suspend fun moveBookingRemotely(bookingId: Int, moveBookingRequest: IMoveBookingRequest)
}
