/*
 * Storage contract for messages and per-user read rows; the two helpers combine the abstract
 * lookups to seed those marks and to read them.
 */
package app.db.dao

import app.booking.model.RestaurantMessage
import com.renvirel.resdiaryplus.models.messages.Messages
import com.renvirel.resdiaryplus.models.messages.MessagesUserRead

abstract class MessagesDaoBase {
    abstract fun delete(message: Messages)

    abstract fun getMessages(restaurantId: Int): List<Messages>

    abstract fun getMessageUserRead(messageId: Int, userId: Int): MessagesUserRead?

    abstract fun insertAll(messages: List<Messages>)

    abstract fun insertUserRead(messageRead: MessagesUserRead)

    abstract fun updateUserReads(messageReadList: List<MessagesUserRead>)

    fun upsertMessages(messages: List<Messages>, userId: Int) {
        // Adds a read row with id 0 only where the user has none, so stored marks are kept; the
        // messages themselves are not inserted here.
        messages.forEach { if (getMessageUserRead(it.id, userId) == null) insertUserRead(MessagesUserRead(0, userId, it.id)) }
    }

    /**
     * A message with no read row for the user counts as unread.
     */
    fun getRestaurantMessagesForUser(restaurantId: Int, userId: Int): List<RestaurantMessage> =
        getMessages(restaurantId).onEach { it.isRead = getMessageUserRead(it.id, userId)?.isRead ?: false; it.updateIsRead(it.isRead) }
}
