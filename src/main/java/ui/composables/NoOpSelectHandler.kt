package ui.composables

import app.model.status.BookingProcessStep

class NoOpSelectHandler {
    /**
     * Ignores the step, so calling it has no effect.
     */
    fun onSelect(it: BookingProcessStep) {}
}
