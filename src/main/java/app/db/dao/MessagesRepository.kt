/*
 * Serves the selected restaurant's messages as one-shot flows that run on the IO dispatcher:
 * observeMessages reads them with the user's read marks, and sendMessages writes marks back. Both
 * read the restaurant and user ids from PreferencesStore when collected, so a changed selection
 * shows on the next collect.
 */
package app.db.dao

import androidx.lifecycle.MutableLiveData
import app.booking.model.RestaurantMessage
import app.preferences.PreferencesStore
import app.repository.MessageService
import app.resource.Resource
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The selected restaurant's messages with the signed-in user's read marks, kept in the local database. */
class MessagesRepository(
    private val database: AppDatabase,
    private val preferencesStore: PreferencesStore
) : MessageService<Resource<List<RestaurantMessage>, String, String>> {

    /**
     * Handed out by asLiveData; neither flow in this class posts to it.
     */
    private val liveData = MutableLiveData<Resource<List<RestaurantMessage>, String, String>>()

    override fun asLiveData(): MutableLiveData<Resource<List<RestaurantMessage>, String, String>> = liveData

    override suspend fun observeMessages(): Flow<Resource<List<RestaurantMessage>, String, String>> = flow {
        val restaurantId = preferencesStore.getSelectedRestaurantId().toInt()
        emit(Resource.Success(database.messagesDao.getRestaurantMessagesForUser(restaurantId, preferencesStore.getUserId())))
    }.flowOn(Dispatchers.IO)

    /** Stores each message's read mark for the signed-in user. */
    override suspend fun sendMessages(messages: List<RestaurantMessage>): Flow<Resource<String, String, String>> = flow {
        val userId = preferencesStore.getUserId()
        // Only messages that already have a read row for the user are updated; mapNotNull drops
        // the rest, and no row is inserted for them.
        database.messagesDao.updateUserReads(messages.mapNotNull { message ->
            database.messagesDao.getMessageUserRead(message.id, userId)?.also { it.isRead = message.updateToRead.value } // the dialog's read box
        })
        // Emitted only after updateUserReads returns; a thrown exception ends the flow with no
        // emission.
        emit(Resource.Success("Messages updated"))
    }.flowOn(Dispatchers.IO)
}
