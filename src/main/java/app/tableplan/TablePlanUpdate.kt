package app.tableplan

import app.booking.model.BaseTablePlanModel
import app.booking.model.TablePlanTable

/**
 * Sealed, so a when over updates needs no else branch.
 */
sealed class TablePlanUpdate {
    data class UpdateWithParsedEntity(
            val entityItems: TablePlanTable,
            val tablePlanModel: BaseTablePlanModel
    ) : TablePlanUpdate()
}
