/*
 * Creates a customer from a CustomerBooking and returns the result as a Flow of T.
 */
package app.repository

import app.model.booking.CustomerBooking
import kotlinx.coroutines.flow.Flow

interface CustomerService<T> : LiveDataProvider<T> {
    suspend fun createCustomer(createCustomerRequest: CustomerBooking): Flow<T>
}
