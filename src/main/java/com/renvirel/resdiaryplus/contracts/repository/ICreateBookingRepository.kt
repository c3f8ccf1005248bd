/*
 * Creates a booking remotely or offline from a save request, and can store a created booking's
 * details in the local repository.
 */
package com.renvirel.resdiaryplus.contracts.repository

import app.model.booking.BookingDetails
import app.model.booking.SaveBookingRequest

interface ICreateBookingRepository<T> : IRemoteRepository<T> {
    suspend fun createBookingAsync(provisionalBooking: SaveBookingRequest)
    suspend fun createBookingOffline(provisionalBooking: SaveBookingRequest)
    suspend fun insertIntoLocalRepository(createdBookingDto: BookingDetails)
}
