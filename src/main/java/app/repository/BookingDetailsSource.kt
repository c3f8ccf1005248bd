/*
 * Streams payment information for one booking as a Flow of T, with no asLiveData().
 */
package app.repository

import kotlinx.coroutines.flow.Flow

interface BookingDetailsSource<T> {
    suspend fun getPaymentInformation(deploymentId: Int, restaurantId: Long, bookingId: Int): Flow<T>
}
