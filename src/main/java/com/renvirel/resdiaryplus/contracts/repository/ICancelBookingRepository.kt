/*
 * Cancels a booking by id, taking the cancellation details as a separate request.
 */
package com.renvirel.resdiaryplus.contracts.repository

import com.renvirel.resdiaryplus.contracts.model.ICancelBookingRequest

interface ICancelBookingRepository<T> : IRemoteRepository<T> {
    suspend fun cancelBookingAsync(cancelBookingRequest: ICancelBookingRequest, bookingId: Int)
}
