/*
 * Resets the cancellation flow by clearing the caller's selected-booking state and then hiding the
 * cancel dialog, on every call.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem

class ClearCancellationAction(
    private val selectedBooking: MutableState<IBookingItem?>,
    private val showCancelDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() = clear()

    fun clear() {
        selectedBooking.value = null
        showCancelDialog.value = false
    }
}
