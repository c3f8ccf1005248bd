/*
 * Removes a booking's table allocation by id through generic, offline or online calls, and can
 * store a booking locally.
 */
package com.renvirel.resdiaryplus.contracts.repository

import app.model.booking.Booking

interface IUnallocateBookingRepository<T> : IRemoteRepository<T> {
    suspend fun insertIntoLocalRepository(bookingItem: Booking)
    suspend fun unallocateBookingAsync(bookingId: Int)
    suspend fun unallocateBookingOffline(bookingId: Int)
    suspend fun unallocateBookingOnline(bookingId: Int)
}
