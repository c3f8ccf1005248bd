package ui.composables

import app.model.status.BookingSection

/**
 * Section callback that ignores every section it receives and does nothing.
 */
object EmptyBookingConsumer : (BookingSection) -> Unit {
    override fun invoke(section: BookingSection) {
    }
}
