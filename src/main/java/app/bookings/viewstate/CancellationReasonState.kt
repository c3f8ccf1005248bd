package app.bookings.viewstate

import androidx.compose.runtime.MutableState

/**
 * View state for managing cancellation reason selection and related functionality.
 * This state holds whether the user should be notified and manages
 * the selected cancellation reason.
 */
interface CancellationReasonState : androidx.databinding.Observable {
    /**
     * Indicates whether the user should be notified of the cancellation.
     */
    val shouldNotifyUser: MutableState<Boolean>

    /**
     * The ID of the selected cancellation reason, or null for none.
     */
    var cancellationReasonId: Long?

    fun setCancelBookingClearedState()

    /**
     * Toggles whether the user should be notified of the cancellation.
     */
    fun toggleShouldNotifyUser()
}
