/*
 * Looks up a customer once by id, optionally scoped to a deployment, with nullable results, or
 * observes one as a Flow of T.
 */
package app.repository

import app.model.booking.Customer2
import kotlinx.coroutines.flow.Flow

interface CustomerQueryService<T> : LiveDataProvider<T> {

    suspend fun getCustomer(customerId: Int): Customer2?

    suspend fun getCustomerForDeployment(customerId: Int, deploymentId: Int): Customer2?

    suspend fun observeCustomer(customerId: Int): Flow<T>

}
