/*
 * Saves the chosen booking item into shared Compose state and moves a transition's target to true,
 * so observers of either state recompose.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem
import androidx.compose.animation.core.MutableTransitionState

/**
 * Stores the selected booking item and sets the flag to true.
 */
internal class BookingItemSelectedHandler(
    private val bookingState: MutableState<IBookingItem?>,
    private val flag: MutableTransitionState<Boolean>
) : Function1<IBookingItem, Unit> {
    override fun invoke(bookingitem: IBookingItem) {
        bookingState.value = bookingitem
        // Only the target is set here, and currentState follows it once a transition runs.
        flag.targetState = true
    }
}
