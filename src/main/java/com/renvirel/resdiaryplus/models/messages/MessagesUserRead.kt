package com.renvirel.resdiaryplus.models.messages

import androidx.databinding.BaseObservable
import androidx.databinding.e_2

data class MessagesUserRead(
    var id: Int,
    var userId: Int,
    var messageId: Int,
    var isRead: Boolean = false,
) : BaseObservable(), e_2 {
    /**
     * Plain field write; raises no BaseObservable change notification.
     */
    fun updateIsRead(isRead: Boolean) {
        this.isRead = isRead
    }
}
