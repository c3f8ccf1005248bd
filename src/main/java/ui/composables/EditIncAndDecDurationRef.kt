/*
 * Passes the Int step unchanged to incAndDecDurationButtonTapped, the same handler that
 * IncAndDecDurationRef calls.
 */
package ui.composables

import app.main.MainViewModel

class EditIncAndDecDurationRef(
    private val viewModel: MainViewModel
) : (Int) -> Unit {

    override fun invoke(delta: Int) = callEditIncAndDecDuration(delta)

    fun callEditIncAndDecDuration(delta: Int) = viewModel.incAndDecDurationButtonTapped(delta)
}
