package ui.composables

import app.model.status.BookingProcessStep

/**
 * Shared no-op callback; every BookingProcessStep passed in is dropped unread.
 */
private object ResultIgnoringAction : (BookingProcessStep) -> Unit {
    override fun invoke(result: BookingProcessStep) {}
}
