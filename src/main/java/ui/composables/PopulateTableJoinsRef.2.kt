/*
 * Triggers the view model's table-joins population for edit booking as a no-argument callback.
 */
package ui.composables

import app.main.MainViewModel

class PopulateTableJoinsRef(
    private val viewModel: MainViewModel
) : () -> Unit {

    override fun invoke() = callPopulateTableJoins()

    fun callPopulateTableJoins() = viewModel.populateTableJoinsForEditBooking()
}
