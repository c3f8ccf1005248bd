/*
 * Forwards the Int from a duration increment or decrement tap to the view model without changing
 * it.
 */
package ui.composables

import app.main.MainViewModel

/**
 * Function reference to [MainViewModel.incAndDecDurationButtonTapped].
 */
internal class IncDecDurationRef(private val receiver: MainViewModel) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        callIncDecDuration(p1)
    }

    fun callIncDecDuration(duration: Int) {
        receiver.incAndDecDurationButtonTapped(duration)
    }
}
