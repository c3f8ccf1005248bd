package com.renvirel.resdiaryplus.ui.main.tableplan

import android.graphics.Color
import com.renvirel.resdiaryplus.contracts.controllers.ITablePlanViewController
import com.renvirel.resdiaryplus.contracts.model.ITablePlanModel
import com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel
import javax.inject.Inject

/**
 * The older table plan's one controller (ControllerModule binds it): screen size, zoom limits, the
 * area shown and how far its tables reach. Written from ITablePlanViewController and its callers.
 */
class TablePlanViewController @Inject constructor() : ITablePlanViewController {
    override var screenHeight = 0f
    override var screenWidth = 0f
    override var selectedTable: ITablePlanModel? = null
    override var defaultLineColor = Color.BLACK
    override var maxScale = 3f
    override var minScale = 0.5f
    override var scaleBy = 1f
    override var restaurantData: ITablePlanRestaurantModel? = null
    override var furthestBottom = 0f
    override var furthestRight = 0f
    override var currentArea = ""
        private set

    /** The tables of the area at [position] in the restaurant's area list; that area becomes the current one. */
    override fun getListOfTables(position: Int): Map<Int, ITablePlanModel> {
        val data = restaurantData ?: return emptyMap()
        currentArea = data.areas.values.elementAtOrNull(position) ?: return emptyMap()
        return data.tablePlanModelForArea[currentArea] ?: emptyMap()
    }

    /** Measures how far the tables reach and scales them to fit the screen. */
    override fun updateValues() {
        val tables = restaurantData?.tablePlanObjects?.values ?: return
        furthestRight = tables.maxOfOrNull { it.x + it.width } ?: 0f
        furthestBottom = tables.maxOfOrNull { it.y + it.height } ?: 0f
        if (furthestRight > 0f && furthestBottom > 0f && screenWidth > 0f && screenHeight > 0f) {
            scaleBy = minOf(screenWidth / furthestRight, screenHeight / furthestBottom).coerceIn(minScale, maxScale)
        }
    }

    override fun setLogOutState() {
        restaurantData = null
        clearDataForSegmentChange()
    }

    override fun updateParsedEntity(tablePlanModel: ITablePlanModel) {
        val data = restaurantData ?: return
        data.tablePlanObjects = data.tablePlanObjects + (tablePlanModel.id to tablePlanModel)
    }

    override fun clearDataForSegmentChange() {
        selectedTable = null
        currentArea = ""
        furthestBottom = 0f
        furthestRight = 0f
        scaleBy = 1f
    }
}
