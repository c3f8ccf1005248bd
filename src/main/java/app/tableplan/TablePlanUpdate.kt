package app.tableplan

import com.renvirel.resdiaryplus.models.tablePlan.TablePlanModel
import app.booking.model.TablePlanTable

/**
 * Sealed, so a when over updates needs no else branch.
 */
sealed class TablePlanUpdate {
    data class UpdateWithParsedEntity(
            val entityItems: TablePlanTable,
            val tablePlanModel: TablePlanModel
    ) : TablePlanUpdate()
}
