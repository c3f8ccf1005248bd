/*
 * Describes a controller that keeps table-plan view geometry (screen size, scale limits and step,
 * and the furthest bottom and right extents) together with the loaded restaurant data, and hands
 * out table maps by position.
 */
package com.renvirel.resdiaryplus.contracts.controllers

import com.renvirel.resdiaryplus.contracts.model.ITablePlanModel
import com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel

interface ITablePlanViewController {
    var screenHeight: Float
    var screenWidth: Float
    var selectedTable: ITablePlanModel?
    var defaultLineColor: Int
    var maxScale: Float
    var minScale: Float
    var scaleBy: Float
    var restaurantData: ITablePlanRestaurantModel?
    var furthestBottom: Float
    var furthestRight: Float
    val currentArea: String

    /**
     * Returns a read-only Map, unlike the MutableMap exposed by the state model.
     */
    fun getListOfTables(position: Int): Map<Int, ITablePlanModel>

    fun updateValues()
    fun setLogOutState()

    fun updateParsedEntity(tablePlanModel: ITablePlanModel)

    fun clearDataForSegmentChange()
}
