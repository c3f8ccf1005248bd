/*
 * Forwards a diner count unchanged to numberOfDinersSelected, the same handler that
 * NumberOfDinersSelectedRef uses.
 */
package ui.composables

import app.main.MainViewModel

class EditNumberOfDinersRef(
    private val viewModel: MainViewModel
) : (Int) -> Unit {

    override fun invoke(count: Int) = callEditNumberOfDiners(count)

    fun callEditNumberOfDiners(count: Int) = viewModel.numberOfDinersSelected(count)
}
