/*
 * Declares what an implementer exposes over a readable and writable TablePlanState: adding tables,
 * extending bounds, resetting, clearing and rescaling.
 */
package app.tableplan2

import app.booking.model.TablePlanTable
import app.bookings.viewstate.TablePlanState

interface TablePlanListener {
    fun extendBounds(tablePlanModel: TablePlanTable)
    var plan: TablePlanState
    fun addTable(tablePlanModel: TablePlanTable)
    fun reset()
    fun clearPlan()

    fun updateScale()
}
