package app.booking.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.databinding.Observable
import w.T_2

/**
 * Visibility is held in T_2, while the items form a snapshot list that drives recomposition.
 */
interface AddBookingExtrasModel : Observable {
    val addBookingExtrasVisibility: T_2<Boolean>
    val addBookingExtrasItems: SnapshotStateList<BookingExtraItem>
    fun reset()
    fun setBookingExtrasFomBookingExtrasList(bookingExtras: List<BookingExtra2>)
}
