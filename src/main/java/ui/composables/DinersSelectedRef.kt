/*
 * Forwards a selected diner count to the view model through a one-argument function value used as
 * a UI callback.
 */
package ui.composables

import app.main.MainViewModel

/**
 * Function reference to [MainViewModel.numberOfDinersSelected].
 */
internal class DinersSelectedRef(private val receiver: MainViewModel) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        callDinersSelected(p1)
    }

    fun callDinersSelected(dinerCount: Int) {
        receiver.numberOfDinersSelected(dinerCount)
    }
}
