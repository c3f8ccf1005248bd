package com.renvirel.resdiaryplus.contracts.repository

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem

interface IUnallocateBookingRepository<T> : IRemoteRepository<T> {
    suspend fun insertIntoLocalRepository(bookingItem: IBookingItem)
    /**
     * All three variants report through result rather than through return values.
     */
    suspend fun unallocateBookingAsync(bookingId: Int)
    suspend fun unallocateBookingOffline(bookingId: Int)
    suspend fun unallocateBookingOnline(bookingId: Int)
}
