/*
 * Passes the selected diner count straight to the view model's numberOfDinersSelected; nothing
 * here checks its range.
 */
package ui.composables

import app.main.MainViewModel

class NumberOfDinersSelectedRef(
    private val viewModel: MainViewModel
) : (Int) -> Unit {

    override fun invoke(count: Int) = callNumberOfDinersSelected(count)

    fun callNumberOfDinersSelected(count: Int) = viewModel.numberOfDinersSelected(count)
}
