package ui.composables

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem
import com.renvirel.resdiaryplus.resources.EditBookingSteps

/**
 * Function reference to [MainViewModel.openEditBookingProcessForManagersApp].
 */
internal class OpenEditBookingRef(private val receiver: MainViewModel) : Function2<EditBookingSteps, MutableState<IBookingItem?>, Unit> {
    override fun invoke(p1: EditBookingSteps, p2: MutableState<IBookingItem?>) {
        callOpenEditBooking(p1, p2)
    }

    /**
     * bookingState is handed over as the MutableState itself, not its value, so the view model can
     * read and replace the held booking.
     */
    fun callOpenEditBooking(step: EditBookingSteps, bookingState: MutableState<IBookingItem?>) {
        receiver.openEditBookingProcessForManagersApp(step, bookingState)
    }
}
