package app.model.service

import app.booking.model.TablePlanTable
import com.renvirel.resdiaryplus.models.renteVex.Coordinates

interface TablePlanObject {
    val coordinates: Coordinates
    val id: Int
    /**
     * Nullable, so an object need not be linked to a table.
     */
    val tableId: Int?
    val tablePlanShape: String

    fun populateTablePlanObjectEntityValues(tablePlanModel: TablePlanTable)
}
