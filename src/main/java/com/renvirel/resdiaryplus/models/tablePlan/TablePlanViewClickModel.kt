/*
 * Pairs a nullable list of nullable tables with a BookingMode that defaults to
 * SELECT_FOR_BOOKING_TYPE.
 */
package com.renvirel.resdiaryplus.models.tablePlan

import booking.enums.BookingMode
import app.booking.model.TablePlanTable

data class TablePlanViewClickModel (
    var tablePlanModels: List<TablePlanTable?>? = emptyList(),
    var tablePlanViewModelInteractionType: BookingMode = BookingMode.SELECT_FOR_BOOKING_TYPE
)
