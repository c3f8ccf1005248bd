/*
 * Handles the confirm step of the cancel dialog. The dialog is hidden first. Then, only when a
 * booking is selected, the reason, booking id and notify flag are written into the view model's
 * cancellation state before the view model is asked to confirm.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import app.model.booking.Booking

class CancelBookingConfirmAction(
    private val showCancelDialog: MutableState<Boolean>,
    private val selectedBooking: MutableState<Booking?>,
    private val viewModel: MainViewModel
) : (Long, Boolean) -> Unit {

    override fun invoke(transferValue: Long, notifyUser: Boolean) =
        confirmCancellation(transferValue, notifyUser)

    fun confirmCancellation(transferValue: Long, notifyUser: Boolean) {
        showCancelDialog.value = false
        selectedBooking.value?.let { booking ->
            viewModel.cancelBookingState.cancellationReasonId = transferValue
            viewModel.cancelBookingState.cancellationBookingId = booking.id
            viewModel.cancelBookingState.shouldNotifyUser.value = notifyUser
            // This call comes last so the three fields above are already set when it runs.
            viewModel.confirmCancelBooking()
        }
    }
}
