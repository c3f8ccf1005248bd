/*
 * No-argument callback that calls sideBookingListButtonTapped on the held view model each time it
 * runs.
 */
package ui.composables

import app.main.MainViewModel

class SideBookingListAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        sideBookingListButtonTapped()
    }

    fun sideBookingListButtonTapped() {
        viewModel.sideBookingListButtonTapped()
    }

}
