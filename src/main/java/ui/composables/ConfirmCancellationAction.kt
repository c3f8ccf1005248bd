/*
 * Confirms a cancellation with the user-notify flag set to false. When a booking is selected, its
 * id and that flag go into the view model's cancellation state, and then confirmCancelBooking
 * runs. Afterwards the notify prompt is closed and the pending booking is cleared. The cancel
 * dialog is hidden on every call, even when no booking is selected.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import app.model.booking.Booking
import androidx.compose.animation.core.MutableTransitionState

class ConfirmCancellationAction(
    private val selectedBooking: MutableState<Booking?>,
    private val showNotifyPrompt: MutableTransitionState<Boolean>,
    private val pendingBooking: MutableState<Booking?>,
    private val showCancelDialog: MutableState<Boolean>,
    private val viewModel: MainViewModel
) : () -> Unit {

    override fun invoke() = confirm()

    fun confirm() {
        selectedBooking.value?.let { booking ->
            viewModel.cancelBookingState.cancellationBookingId = -1
            viewModel.cancelBookingState.cancellationBookingId = booking.id
            viewModel.cancelBookingState.shouldNotifyUser.value = false
            viewModel.confirmCancelBooking()
        }
        // This checks targetState, not the current state, so a prompt that is still animating in
        // is closed too.
        if (showNotifyPrompt.targetState) {
            showNotifyPrompt.targetState = false
            pendingBooking.value = null
        }
        showCancelDialog.value = false
    }
}
