/*
 * Updates a customer from a CustomerBooking, returning the result as a Flow of T.
 */
package app.repository

import app.model.booking.CustomerBooking
import kotlinx.coroutines.flow.Flow

interface UpdateCustomerService<T> : LiveDataProvider<T> {
    suspend fun updateCustomer(updateCustomerRequest: CustomerBooking): Flow<T>
}
