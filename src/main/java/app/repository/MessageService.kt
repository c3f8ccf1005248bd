/*
 * Observes messages as a Flow of T and sends a batch of RestaurantMessage, reporting through a
 * Resource Flow rather than T.
 */
package app.repository

import app.booking.model.RestaurantMessage
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface MessageService<T> : LiveDataProvider<T> {

    suspend fun observeMessages(): Flow<T>

    suspend fun sendMessages(messages: List<RestaurantMessage>): Flow<Resource<String,String,String>>

}
