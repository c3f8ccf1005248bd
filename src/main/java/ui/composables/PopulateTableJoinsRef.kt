/*
 * Exposes the view model's table-join population for edit booking as a no-argument callback for UI
 * code.
 */
package ui.composables

import app.main.MainViewModel

/**
 * Function reference to [MainViewModel.populateTableJoinsForEditBooking].
 */
internal class PopulateTableJoinsRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        callPopulateTableJoins()
    }

    fun callPopulateTableJoins() {
        receiver.populateTableJoinsForEditBooking()
    }
}
