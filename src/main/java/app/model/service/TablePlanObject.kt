/*
 * Describes a placed table-plan shape with coordinates and an optional table id, plus one
 * operation taking a TablePlanTable whose behaviour implementers define.
 */
package app.model.service

import app.booking.model.TablePlanTable
import com.renvirel.resdiaryplus.repository.models.restaurant_segment.ICoordinates

interface TablePlanObject {
    val coordinates: ICoordinates
    val id: Int
    val tableId: Int?
    val tablePlanShape: String

    fun populateTablePlanObjectEntityValues(tablePlanModel: TablePlanTable)
}
