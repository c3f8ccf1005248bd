package com.renvirel.resdiaryplus.contracts.repository

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem

interface IGetSingleBookingRepository<T> : IRemoteRepository<T> {
    /**
     * Takes a Long id, while the other booking lookups use Int.
     */
    suspend fun getSingleBookingByReferenceRemotely(bookingItemId: Long): T
    suspend fun insertIntoLocalRepository(bookingItem: IBookingItem, restaurantId: Long)
}
