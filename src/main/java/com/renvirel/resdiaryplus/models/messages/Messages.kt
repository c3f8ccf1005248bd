/*
 * A serializable restaurant message that maps the JSON keys Id, Title, Message, CreatedOn and
 * CreatedBy to RestaurantMessage properties, with CreatedOn read through DateSerializer.
 * kotlinx.serialization skips fields marked Transient, which take their defaults when decoded.
 */
package com.renvirel.resdiaryplus.models.messages

import androidx.compose.runtime.mutableStateOf
import androidx.databinding.BaseObservable
import com.renvirel.resdiaryplus.models.serializers.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.booking.model.RestaurantMessage
import java.util.Date

@Serializable
data class Messages(
    @SerialName("Id") override var id: Int,
    @Transient override var order: Int = 0,
    @Transient override var resturantId: Int = 0,
    @SerialName("Title") override var title: String,
    @SerialName("Message") override var message: String,
    @SerialName("CreatedOn") @Serializable(DateSerializer::class) override var createdOn: Date,
    @SerialName("CreatedBy") override var createdBy: String,
) : BaseObservable(), RestaurantMessage {

    @Transient
    override var isRead: Boolean = false

    @Transient
    override var updateToRead = mutableStateOf(false)

    /**
     * Copies another RestaurantMessage, including its isRead flag.
     */
    constructor(message: RestaurantMessage) : this(
        message.id,
        message.order,
        message.resturantId,
        message.title,
        message.message,
        message.createdOn,
        message.createdBy
    ) {
        isRead = message.isRead
    }

    /**
     * Sets the Compose state updateToRead and leaves isRead unchanged.
     */
    override fun updateIsRead(isRead: Boolean) {
        updateToRead.value = isRead
    }
}
