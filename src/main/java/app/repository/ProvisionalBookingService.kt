/*
 * Creates a provisional booking from a SaveBookingRequest, returning its result as a Flow of T.
 */
package app.repository

import app.model.booking.SaveBookingRequest
import kotlinx.coroutines.flow.Flow

interface ProvisionalBookingService<T> : LiveDataProvider<T> {

    suspend fun createProvisionalBooking(provisionalBooking: SaveBookingRequest): Flow<T>

}
