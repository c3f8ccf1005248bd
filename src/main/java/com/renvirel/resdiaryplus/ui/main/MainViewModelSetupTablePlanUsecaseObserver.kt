/*
 * Reloads time slots and promotions for the currently selected number of diners.
 */
package com.renvirel.resdiaryplus.ui.main

private suspend fun MainViewModel.setupTablePlanUsecaseObserverAction() {
            populateTimeSlotsAndPromotions(numberOfDinersStateModel.selectedNumberOfDiners)
}
