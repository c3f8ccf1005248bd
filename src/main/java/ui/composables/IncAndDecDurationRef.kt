/*
 * Forwards an Int step unchanged to incAndDecDurationButtonTapped; nothing here checks its bounds.
 */
package ui.composables

import app.main.MainViewModel

class IncAndDecDurationRef(
    private val viewModel: MainViewModel
) : (Int) -> Unit {

    override fun invoke(delta: Int) = callIncAndDecDuration(delta)

    fun callIncAndDecDuration(delta: Int) = viewModel.incAndDecDurationButtonTapped(delta)
}
