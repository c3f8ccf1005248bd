package ui.composables

import app.bookings.viewstate.CustomerDetailsState.PhoneType

/**
 * PhoneType callback that ignores the selected type and does nothing.
 */
object NoOpItemHandler : (PhoneType) -> Unit {
    override fun invoke(it: PhoneType) {
        // No-op
    }
}
