/*
 * Builds an availability request from the party size, chosen duration, selected tables and booking
 * date, then starts the time-slot lookup for that date.
 */
package com.renvirel.resdiaryplus.ui.main

import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsRequestModel
import com.renvirel.resdiaryplus.utilities.date.getDateToYearMonthDayStringFormat

internal fun MainViewModel.populateTimeSlotsAndPromotionsAction(partySize: Int) {
        // A selectedDuration of -1 is sent as null, so no duration is requested; any other value,
        // such as 90, is passed unchanged.
        val request =  AvailabilityTimeSlotsRequestModel(
            partySize = partySize,
            duration = if(timesPromotionsDurationStateModel.selectedDuration == -1) null else timesPromotionsDurationStateModel.selectedDuration,
            tables = tablePlanStateModel.selectedTables,
            visitDate = numberOfDinersStateModel.bookingDate.value.getDateToYearMonthDayStringFormat()
        )

        // The raw date goes alongside the request, whose visitDate holds the same date as a
        // year-month-day string.
        executeAvailableTimeSlotsOperation(numberOfDinersStateModel.bookingDate.value, request)

}
