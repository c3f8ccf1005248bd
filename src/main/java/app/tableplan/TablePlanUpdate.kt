/*
 * Holds the parsed-entity update posted as progress while table plan entities load.
 */
package app.tableplan

import com.renvirel.resdiaryplus.models.tablePlan.TablePlanModel
import app.model.service.TablePlanObject

sealed class TablePlanUpdate {
    data class UpdateWithParsedEntity(
            val entityItems: TablePlanObject,
            val tablePlanModel: TablePlanModel
    ) : TablePlanUpdate()
}
