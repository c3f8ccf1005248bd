/*
 * Ties a close-out to its close type and offers isWithinTimeRange against a GridSortedServiceTime.
 */
package app.booking.model

import app.model.status.MealStatus

interface CloseOutSlot {
    val type: MealStatus.CloseType
    val closeTypeId: Int?
    val closeOut: CloseOut2

    fun isWithinTimeRange(gridSortedServiceTimeModel: GridSortedServiceTime): Boolean
}
