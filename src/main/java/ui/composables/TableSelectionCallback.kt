/*
 * Callback for a table selection model and its index that ignores both; invoke delegates to
 * onTableSelection, private here.
 */
package ui.composables

import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel

private object TableSelectionCallback : (TableSelectionModel, Int) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun onTableSelection(model: TableSelectionModel, index: Int) {
        // No-op
    }

    override fun invoke(p1: TableSelectionModel, p2: Int) = onTableSelection(p1, p2)
}
