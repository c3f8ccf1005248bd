/*
 * Callable wrapper that asks the view model to set up the partial-availability alert.
 */
package com.renvirel.resdiaryplus.ui.main

internal class TimeSlotsAndPromotionsAlert(private val viewModel: MainViewModel) {
    operator fun invoke() {
        viewModel.setUpPartialAvailabilityAlert()
    }
}
