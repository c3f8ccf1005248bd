/*
 * Accepts a table selection model and an id, and performs no action with them.
 */
package ui.composables

import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel

private object IgnoreSelectionCallback : (TableSelectionModel, Int) -> Unit {
    override fun invoke(tableSelectionModel: TableSelectionModel, id: Int) {
    }
}
