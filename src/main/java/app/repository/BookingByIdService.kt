/*
 * Contract for watching a single booking, found by its Int id, as a Flow of T.
 */
package app.repository

import kotlinx.coroutines.flow.Flow

interface BookingByIdService<T> : LiveDataProvider<T> {

    suspend fun observeBookingById(bookingId: Int): Flow<T>

}
