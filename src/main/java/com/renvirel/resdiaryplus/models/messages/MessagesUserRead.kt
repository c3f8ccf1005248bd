/*
 * Data class linking a userId and messageId with a mutable isRead flag, set through updateIsRead.
 */
package com.renvirel.resdiaryplus.models.messages

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

data class MessagesUserRead(
    var id: Int,
    var userId: Int,
    var messageId: Int,
    var isRead: Boolean = false,
) : BaseObservable(), Observable {
    fun updateIsRead(isRead: Boolean) {
        this.isRead = isRead
    }
}
