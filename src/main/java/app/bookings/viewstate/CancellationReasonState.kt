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
     * Sets the selected cancellation reason ID.
     *
     * @param reasonId The ID of the selected cancellation reason, or null for none
     */
    fun setCancellationReasonId(reasonId: Long?)

    /**
     * Toggles whether the user should be notified of the cancellation.
     */
    fun toggleShouldNotifyUser()
}
