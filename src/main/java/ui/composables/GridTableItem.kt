/*
 * Pairs a table's booking data with its header position index.
 */
package ui.composables

import com.renvirel.resdiaryplus.models.renteVex.TablesItem
import tables.TableBooking

data class GridTableItem(
    val tableItem: TableBooking = TablesItem(),
    val headerIndexPos: Int = 0
)
