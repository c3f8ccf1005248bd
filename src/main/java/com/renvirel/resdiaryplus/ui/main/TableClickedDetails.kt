/*
 * Handles a table click in the compact booking flow. On the diners page it resets the diner
 * choice, and on any other page it re-applies the chosen diner count and prepares state for time
 * slot retrieval.
 */
package com.renvirel.resdiaryplus.ui.main

import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import kotlin.jvm.internal.Ref

fun tableClickedDetails(model: MainViewModel, maxPartySize: Int, capacity: Ref.IntRef){

    if (model.compactBookingProcessStateModel.page == CompactBookingProcessPage.NUMBER_OF_DINERS) {

        model.compactBookingProcessStateModel.page = CompactBookingProcessPage.NUMBER_OF_DINERS

        // Offers party sizes 1 through maxPartySize, so a maximum of 0 gives an empty list.
        model.numberOfDinersStateModel.setCustomerDetailsInitialState(
            model.dateSelected.time,
            (1..maxPartySize).toList(),
            capacity.element,
            true
        )

        // No table stays marked as selectable for a time slot after this reset.
        model.tablePlanStateModel.setTimeSlotSelectableTableIds(emptyList())

    } else {

        model.numberOfDinersSelected(model.numberOfDinersStateModel.selectedNumberOfDiners)

        model.timesPromotionsDurationStateModel.setStateForRetrievingTimeSlots()

    }
}
