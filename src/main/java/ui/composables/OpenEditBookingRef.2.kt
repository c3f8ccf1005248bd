/*
 * Opens the edit-booking process at a given step. The step and the caller's MutableState holding
 * the booking are forwarded to the view model. The state object itself is passed, not its value,
 * so the view model can read or replace the booking.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import app.model.booking.Booking
import com.renvirel.resdiaryplus.resources.EditBookingSteps

class OpenEditBookingRef(
    private val viewModel: MainViewModel
) : (EditBookingSteps, MutableState<Booking?>) -> Unit {

    override fun invoke(step: EditBookingSteps, bookingState: MutableState<Booking?>) =
        callOpenEditBooking(step, bookingState)

    fun callOpenEditBooking(step: EditBookingSteps, bookingState: MutableState<Booking?>) =
        viewModel.openEditBookingProcessForManagersApp(step, bookingState)
}
