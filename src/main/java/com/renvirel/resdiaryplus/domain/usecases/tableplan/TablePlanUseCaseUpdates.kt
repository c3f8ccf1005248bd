package com.renvirel.resdiaryplus.domain.usecases.tableplan

import com.renvirel.resdiaryplus.contracts.model.ITablePlanModel
import com.renvirel.resdiaryplus.contracts.model.restaurant_segment.IEntitiesItem

/**
 * Only variant: carries the parsed entity items together with the table plan model.
 */
sealed class TablePlanUseCaseUpdates {
    data class UpdateWithParsedEntity(val entityItems: IEntitiesItem, val tablePlanModel: ITablePlanModel) : TablePlanUseCaseUpdates()
}
