/*
 * Holds the state of a booking cancellation: the target booking id, the chosen reason id stored
 * through bindDelegate, and a Compose flag for notifying the user.
 */
package com.renvirel.resdiaryplus.models.stateModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.BaseObservable
import com.renvirel.resdiaryplus.models.bindDelegate
import app.bookings.viewstate.CancellationReasonState

class CancelBookingStateModel : BaseObservable(), CancellationReasonState {
    /**
     * -1 means no booking is selected and is restored on clearing.
     */
    var cancellationBookingId: Int = -1
    override var cancellationReasonId: Long? by bindDelegate(null)
    override var shouldNotifyUser: MutableState<Boolean> = mutableStateOf(false)

    override fun setCancelBookingClearedState() {
        cancellationBookingId = -1
        cancellationReasonId = null
        // Clearing sets notify back to true, not to its initial false.
        shouldNotifyUser.value = true
    }

    override fun toggleShouldNotifyUser() {
        shouldNotifyUser.value = !shouldNotifyUser.value
    }
}
