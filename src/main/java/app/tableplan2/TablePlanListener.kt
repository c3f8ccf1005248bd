package app.tableplan2

import app.booking.model.TablePlanTable
import app.bookings.viewstate.TablePlanState

interface TablePlanListener {
    fun showPlan(tablePlanModel: TablePlanTable)
    var plan: TablePlanState
    fun addTable(table: TablePlanTable)
    fun reset()
    fun clear2()

    fun dismiss()
}
