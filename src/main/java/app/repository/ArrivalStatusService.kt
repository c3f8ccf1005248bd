/*
 * Contract for setting a booking's arrival status, answered as a Flow of T.
 */
package app.repository

import kotlinx.coroutines.flow.Flow

interface ArrivalStatusService<T> : LiveDataProvider<T> {
    suspend fun updateArrivalStatus(bookingId: Int, arrivalStatus: String): Flow<T>
}
