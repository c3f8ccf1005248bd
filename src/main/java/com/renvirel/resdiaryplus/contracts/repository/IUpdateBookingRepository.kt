/*
 * Updates a booking remotely from an update request or offline from booking details, and reads
 * billing information for a booking id.
 */
package com.renvirel.resdiaryplus.contracts.repository

import app.model.booking.BookingBilling
import app.model.booking.BookingDetails
import app.model.booking.UpdateBookingRequest2

interface IUpdateBookingRepository<T> : IRemoteRepository<T> {
    suspend fun updateBookingAsync(updateBookingRequest: UpdateBookingRequest2)
    suspend fun updateBookingOffline(booking: BookingDetails)
    suspend fun getPaymentInformationForBookingId(bookingId: Int): BookingBilling
}
