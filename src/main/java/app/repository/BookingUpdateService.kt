/*
 * Reads a booking's billing summary once, and submits an UpdateBookingRequest2 whose result comes
 * back as a Flow of T.
 */
package app.repository

import app.model.booking.BookingBilling
import app.model.booking.UpdateBookingRequest2
import kotlinx.coroutines.flow.Flow

interface BookingUpdateService<T> : LiveDataProvider<T> {

    suspend fun getBookingSummary(bookingId: Int): BookingBilling

    suspend fun updateBooking(updateBookingRequest: UpdateBookingRequest2): Flow<T>

}
