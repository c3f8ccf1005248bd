/*
 * Forwards an edit-booking step and a shared booking state holder to the view model, so UI code
 * can open the managers' edit flow from a callback.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import app.model.booking.Booking
import com.renvirel.resdiaryplus.resources.EditBookingSteps

/**
 * Function reference to [MainViewModel.openEditBookingProcessForManagersApp].
 */
internal class OpenEditBookingRef(private val receiver: MainViewModel) : Function2<EditBookingSteps, MutableState<Booking?>, Unit> {
    override fun invoke(p1: EditBookingSteps, p2: MutableState<Booking?>) {
        callOpenEditBooking(p1, p2)
    }

    fun callOpenEditBooking(step: EditBookingSteps, bookingState: MutableState<Booking?>) {
        // The holder itself is passed rather than its value, so any write the view model makes to
        // it reaches the caller.
        receiver.openEditBookingProcessForManagersApp(step, bookingState)
    }
}
