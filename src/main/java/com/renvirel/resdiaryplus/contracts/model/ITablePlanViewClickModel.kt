/*
 * Pairs a list of table plan models with the TablePlanViewClickTypeEnums value that describes the
 * interaction.
 */
package com.renvirel.resdiaryplus.contracts.model

import com.renvirel.resdiaryplus.contracts.enums.TablePlanViewClickTypeEnums

interface ITablePlanViewClickModel {
    var tablePlanModels: List<ITablePlanModel>
    var tablePlanViewModelInteractionType: TablePlanViewClickTypeEnums
}
