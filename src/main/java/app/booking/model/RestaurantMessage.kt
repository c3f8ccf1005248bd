/*
 * Describes a venue message whose isRead is read-only, alongside a mutable updateToRead state and
 * an updateIsRead method.
 */
package app.booking.model

import androidx.compose.runtime.MutableState
import androidx.databinding.Observable
import java.util.Date

interface RestaurantMessage : Observable {
    val id: Int
    val resturantId: Int
    val order: Int
    val title: String
    val message: String
    val isRead: Boolean
    val updateToRead: MutableState<Boolean>
    val createdOn: Date
    val createdBy: String
    fun updateIsRead(isRead: Boolean)
}
