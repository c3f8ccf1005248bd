/*
 * Sealed update type for table-plan use cases, pairing a parsed plan object with its table.
 */
package com.renvirel.resdiaryplus.domain.usecases.tableplan

import app.booking.model.TablePlanTable
import app.model.service.TablePlanObject

sealed class TablePlanUseCaseUpdates {
    data class UpdateWithParsedEntity(val entityItems: TablePlanObject, val tablePlanModel: TablePlanTable) : TablePlanUseCaseUpdates()
}
