/*
 * Fetches one booking by item id from the server and stores it locally under a restaurant id.
 */
package com.renvirel.resdiaryplus.contracts.repository

import app.model.booking.Booking

interface IGetSingleBookingRepository<T> : IRemoteRepository<T> {
    suspend fun getSingleBookingByReferenceRemotely(bookingItemId: Long): T
    suspend fun insertIntoLocalRepository(bookingItem: Booking, restaurantId: Long)
}
