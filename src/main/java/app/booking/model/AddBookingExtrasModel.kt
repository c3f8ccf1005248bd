package app.booking.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.databinding.Observable
import androidx.compose.animation.core.MutableTransitionState

/**
 * Visibility is held in MutableTransitionState, while the items form a snapshot list that drives recomposition.
 */
interface AddBookingExtrasModel : Observable {
    val addBookingExtrasVisibility: MutableTransitionState<Boolean>
    val addBookingExtrasItems: SnapshotStateList<BookingExtraItem>
    fun reset()
    fun setBookingExtrasFomBookingExtrasList(bookingExtras: List<BookingExtra2>)
}
