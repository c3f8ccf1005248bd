/*
 * Tracks a floor plan's outer extents and a fit-to-area scale while serving as a TablePlanListener
 * over a TablePlanState. extendBounds grows maxWidth and maxHeight from each table's right and
 * bottom edges. updateScale then divides totalWidth and totalHeight by those extents, so the
 * totals and extents must be set before it is called.
 */
package app.floorplan

import app.booking.model.TablePlanTable
import app.bookings.viewstate.TablePlanState
import app.tableplan2.TablePlanListener
import androidx.compose.runtime.mutableStateMapOf
import kotlin.math.max
import kotlin.math.min

class TableLayoutState(private var restaurantData: TablePlanState) : TablePlanListener {
    var scale: Float = 1.0f
    var maxWidth: Float = 0.0f
    var maxHeight: Float = 0.0f
    var minSize: Float = 0.0f
    /**
     * Set once at construction as 0 + 2 = 2; after that only updateScale and reset change it.
     */
    var paddedSize: Float = minSize + 2
    var totalWidth: Float = 0.0f
    var totalHeight: Float = 0.0f
    var color: kotlin.Int = 0
        private set

    override var plan: TablePlanState
        get() = restaurantData
        set(value) {
            restaurantData = value
        }

    override fun clearPlan() {
        plan.tablePlanObjects = mutableMapOf()
        plan.tableLists = mutableMapOf()
        plan.areas = mutableMapOf()
        plan.areasStateMap = mutableStateMapOf()
        plan.tablePlanModelForArea.clear()
        // Extents only grow in extendBounds, so they must restart at zero before a new plan.
        maxWidth = 0.0f
        maxHeight = 0.0f
    }

    override fun reset() {
        scale = 0.0f
        paddedSize = 0.0f
        totalWidth = 0.0f
        totalHeight = 0.0f
        minSize = 0.0f
        maxWidth = 0.0f
        maxHeight = 0.0f
    }

    override fun updateScale() {
        val scaleWidth = if (maxWidth == 0.0f) 0.0f else totalWidth / maxWidth
        val scaleHeight = if (maxHeight == 0.0f) 0.0f else totalHeight / maxHeight
        // For example, totalWidth 800 over maxWidth 400 gives 2 and totalHeight 600 over maxHeight
        // 400 gives 1.5, so scale is 1.5 and paddedSize is 3.5; a zero extent forces scale to 0.
        scale = min(scaleWidth, scaleHeight)
        minSize = scale
        paddedSize = minSize + 2
    }

    override fun extendBounds(tablePlanModel: TablePlanTable) {
        // Copies this state's color onto the table before its edges are measured.
        tablePlanModel.color = color
        maxWidth = max(tablePlanModel.x + tablePlanModel.width, maxWidth)
        maxHeight = max(tablePlanModel.y + tablePlanModel.height, maxHeight)
    }

    override fun addTable(tablePlanModel: TablePlanTable) {
        // Only the latest table is kept, and bounds stay unchanged until extendBounds runs.
        this.tablePlanModel = tablePlanModel
    }

    private var tablePlanModel: TablePlanTable? = null
}
