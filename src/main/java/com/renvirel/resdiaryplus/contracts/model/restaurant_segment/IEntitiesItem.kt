/*
 * Read-only contract for an entity placed on the table plan, with coordinates, a shape string, its
 * own id and an optional table id.
 */
package com.renvirel.resdiaryplus.contracts.model.restaurant_segment

import com.renvirel.resdiaryplus.contracts.model.ITablePlanModel
import com.renvirel.resdiaryplus.repository.models.restaurant_segment.ICoordinates

interface IEntitiesItem {
    val coordinates: ICoordinates
    val id: Int
    /**
     * Nullable, so an entity need not be linked to any table.
     */
    val tableId: Int?
    val tablePlanShape: String

    /**
     * Returns Unit, so any effect of this call lands on the ITablePlanModel passed in.
     */
    fun populateTablePlanObjectEntityValues(tablePlanModel: ITablePlanModel)
}
