package app.db.dao

import com.renvirel.resdiaryplus.models.messages.Messages
import com.renvirel.resdiaryplus.models.messages.MessagesUserRead

abstract class MessagesDaoBase {
    abstract fun delete(message: Messages)

    abstract fun getMessages(restaurantId: Int): List<Messages>

    abstract fun getMessageUserRead(messageId: Int, userId: Int): MessagesUserRead?

    abstract fun insertAll(messages: List<Messages>)

    abstract fun insertUserRead(messageRead: MessagesUserRead)

    abstract fun updateUserReads(messageReadList: List<MessagesUserRead>)
}
