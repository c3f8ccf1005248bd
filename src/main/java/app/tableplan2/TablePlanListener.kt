package app.tableplan2

import app.booking.model.TablePlanTable
import app.bookings.viewstate.TablePlanState

interface TablePlanListener {
    fun showPlan(tablePlanModel: TablePlanTable)
    /**
     * May return null, so callers must handle the case where no plan is available.
     */
    fun getPlan(): TablePlanState?
    fun setPlan(plan: TablePlanState)
    fun addTable(table: TablePlanTable)
    fun reset()
    fun clear2()

    fun dismiss()
}
