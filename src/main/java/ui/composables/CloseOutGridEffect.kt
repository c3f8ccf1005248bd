/*
 * Builds the coverage state for a grid whose rows are service labels and whose columns are area
 * labels, with index 0 on each axis as the header. Invoking an instance clears cellFlags and
 * cellBraroTia, then marks the cells covered by close-outs from two sources: first braroTia, then
 * the view model's closeOutList minus excludedBraroTia. Service and area ids become labels through
 * serviceIndexes and areaIndexes, and labels become positions through indexOf on rowLabels and
 * columnLabels. After both passes, fully covered rows and columns get their headers marked, and
 * the corner cell follows from the column headers. All results go into caller-owned snapshot
 * collections, so composables reading them see the update.
 */
package ui.composables

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.booking.model.CloseOut2
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the label lists, index maps and close-out lists, and writes only cellFlags, cellBraroTia
 * and panelOffset; callers keep ownership of all of them.
 */
internal class CloseOutGridEffect(
    private val rowLabels: SnapshotStateList<String>,
    private val columnLabels: SnapshotStateList<String>,
    private val distances: SnapshotStateList<Offset>,
    private val viewModel: MainViewModel,
    private val cellBraroTia: SnapshotStateMap<Pair<Int, Int>, CloseOut2>,
    private val cellFlags: SnapshotStateMap<Pair<Int, Int>, Boolean>,
    private val areaIndexes: SnapshotStateMap<String, Int>,
    private val serviceIndexes: SnapshotStateMap<String, Int>,
    private val braroTia: SnapshotStateList<CloseOut2>,
    private val panelHeight: MutableState<Dp>,
    private val panelWidth: MutableState<Dp>,
    private val panelOffset: MutableFloatState,
    private val excludedBraroTia: SnapshotStateList<CloseOut2>,
) {
    /**
     * Runs synchronously in the caller, in fixed order: reset, first pass, second pass, header
     * marking, corner. Each later step relies on the flags the earlier steps wrote.
     */
    operator fun invoke(scope: CoroutineScope){
         // Nothing changes, not even panelOffset, until both label lists and distances have
         // entries.
         if (rowLabels.isNotEmpty() && columnLabels.isNotEmpty() && distances.isNotEmpty()) {
             if (panelHeight.value > 0.dp && panelWidth.value > 0.dp && viewModel.uiState.closeOutList.isNotEmpty()) {
                 // Set before any grid work, so it holds even when the index maps are empty and
                 // the passes below are skipped.
                 panelOffset.floatValue = 1f

                 // Clearing first keeps cells set by an earlier call from surviving when the
                 // close-outs change.
                 cellBraroTia.clear()
                 cellFlags.clear()
                 // Every cell, headers included, starts as false. Because of this, the `?: true`
                 // fallback in the corner check never applies to a column inside columnLabels.
                 rowLabels.indices.forEach { row ->
                     columnLabels.indices.forEach { column ->
                         cellFlags[row to column] = false
                     }
                 }

                  // If either index map is empty, every flag stays false except the corner, which
                  // is still evaluated below.
                  if (areaIndexes.isNotEmpty() && serviceIndexes.isNotEmpty()) {
                      // Keys are the non-header indexes, so 4 row labels give keys 1, 2 and 3,
                      // each starting at 0. The header passes at the end read only these key sets.
                      var cellHitsByRow = rowLabels.indices.filter { row -> row != 0 }.associateWith { 0 }.toMutableMap()
                      var cellHitsByColumn = columnLabels.indices.filter { column -> column != 0}.associateWith { 0 }.toMutableMap()

                      // excludedBraroTia does not apply to this pass.
                      braroTia.forEach {
                          // Time-slot close-outs and table-level close-outs never touch the grid
                          // in this pass.
                          if(it.closeOutType != "TimeSlotCloseOut") {
                              if (it.tableID == null) {
                                  // No area but a service means the close-out covers the whole
                                  // service row, across every non-header column.
                                  if (it.areaId == null && it.serviceId != null) {
                                      val serviceLabel =
                                              serviceIndexes.filterValues { value -> value == it.serviceId }.keys.first()
                                      // indexOf returns -1 for a label absent from rowLabels. The
                                      // `!!` lookups below need a non-header row index that exists
                                      // in the counter map.
                                      val index = rowLabels.indexOf(serviceLabel)

                                      columnLabels.indices.filter { column -> column != 0 }.forEach { column ->
                                          cellFlags[index to column] = true
                                          cellHitsByRow[index] = cellHitsByRow[index]!! + 1
                                          cellHitsByColumn[column] = cellHitsByColumn[column]!! + 1
                                          // Later close-outs for the same cell replace earlier
                                          // ones here, so the map keeps the last writer.
                                          cellBraroTia[index to column] = it
                                      }
                                  } else {
                                      // tableID is already null at this point, so only serviceId
                                      // decides between an area-wide column and a single cell.
                                      if (it.serviceId == null && it.tableID == null) {
                                          val areaLabel =
                                                  areaIndexes.filterValues { value -> value == it.areaId }.keys.first()
                                          val index = columnLabels.indexOf(areaLabel)

                                          rowLabels.indices.filter { row -> row != 0 }.forEach { row ->
                                              cellFlags[row to index] = true
                                              cellHitsByRow[row] = cellHitsByRow[row]!! + 1
                                              cellHitsByColumn[index] = cellHitsByColumn[index]!! + 1
                                              cellBraroTia[row to index] = it
                                          }

                                          // mark the column header as covered
                                          cellFlags[0 to index] = true
                                      } else {
                                          // Both ids are set here, so exactly one cell at the
                                          // service row and area column is marked.
                                          val areaLabel =
                                                  areaIndexes.filterValues { value -> value == it.areaId }.keys.first()
                                          val columnIndex = columnLabels.indexOf(areaLabel)

                                          val serviceLabel =
                                                  serviceIndexes.filterValues { value -> value == it.serviceId }.keys.first()
                                          val rowIndex = rowLabels.indexOf(serviceLabel)

                                          cellFlags[rowIndex to columnIndex] = true
                                          cellHitsByRow[rowIndex] =
                                                  cellHitsByRow[rowIndex]!! + 1
                                          cellHitsByColumn[columnIndex] =
                                                  cellHitsByColumn[columnIndex]!! + 1
                                          cellBraroTia[rowIndex to columnIndex] = it
                                      }
                                  }
                              }
                          }
                      }

                      // Copying keeps removeIf from altering the view model's own list.
                      val includedCloseOuts = ArrayList<CloseOut2>()
                      includedCloseOuts.addAll(viewModel.uiState.closeOutList)
                      // contains compares by CloseOut2 equality, so an excluded entry removes
                      // every equal element from the copy.
                      includedCloseOuts.removeIf { excludedBraroTia.contains(it) }

                      includedCloseOuts
                              .filter {
                                  // Manual or periodic, pseudo-service, time-slot and table-level
                                  // close-outs are skipped in this pass.
                                  it.closeOutType != "ManualOrPeriodic" &&
                                          it.closeOutType != "PseudoService" && it.tableID == null && it.closeOutType != "TimeSlotCloseOut"
                              }
                              .forEach {
                                  // No area means the whole service row is covered. Unlike the
                                  // first pass, this pass also sets the row header directly.
                                  if (it.areaId == null) {
                                      val serviceLabel =
                                              serviceIndexes.filterValues { value -> value == it.serviceId }.keys.first()
                                      val index = rowLabels.indexOf(serviceLabel)

                                      columnLabels.indices.filter { column -> column != 0 }.forEach { column ->
                                          cellFlags[index to column] = true
                                          cellHitsByRow[index] = cellHitsByRow[index]!! + 1
                                          cellHitsByColumn[column] = cellHitsByColumn[column]!! + 1
                                          cellBraroTia[index to column] = it
                                      }

                                      // mark the row header as covered
                                      cellFlags[index to 0] = true
                                  } else {
                                      // The area-wide case leaves the column header to the
                                      // coverage check below, unlike the first pass, which sets it
                                      // here.
                                      if (it.serviceId == null) {
                                          val areaLabel =
                                                  areaIndexes.filterValues { value -> value == it.areaId }.keys.first()
                                          val index = columnLabels.indexOf(areaLabel)

                                          rowLabels.indices.filter { row -> row != 0 }.forEach { row ->
                                              cellFlags[row to index] = true
                                              cellHitsByRow[row] = cellHitsByRow[row]!! + 1
                                              cellHitsByColumn[index] = cellHitsByColumn[index]!! + 1
                                              cellBraroTia[row to index] = it
                                          }
                                      } else {
                                          // Same single-cell mapping as in the first pass. Entries
                                          // written here overwrite any first-pass entry in
                                          // cellBraroTia for the same cell.
                                          val areaLabel =
                                                  areaIndexes.filterValues { value -> value == it.areaId }.keys.first()
                                          val columnIndex = columnLabels.indexOf(areaLabel)

                                          val serviceLabel =
                                                  serviceIndexes.filterValues { value -> value == it.serviceId }.keys.first()
                                          val rowIndex = rowLabels.indexOf(serviceLabel)

                                          cellFlags[rowIndex to columnIndex] = true
                                          // With `?.let`, an index missing from the counters, such
                                          // as 0 or -1, leaves the counts untouched. The flag and
                                          // cellBraroTia entry are still written for that index
                                          // pair.
                                          cellHitsByRow[rowIndex]?.let { hits ->
                                              cellHitsByRow[rowIndex] = hits + 1
                                          }
                                          cellHitsByColumn[columnIndex]?.let { hits ->
                                              cellHitsByColumn[columnIndex] = hits + 1
                                          }
                                          cellBraroTia[rowIndex to columnIndex] = it
                                      }
                                  }
                              }

                      // A column header is covered once every non-header cell in it is marked:
                      // with 4 row labels, 3 marked cells. Repeated close-outs on one cell count
                      // once.
                      cellHitsByColumn.filterKeys { column -> rowLabels.indices.filter { row -> row != 0 }.all { row -> cellFlags[row to column] == true } }.forEach {
                          // mark the column header as covered
                          cellFlags[0 to it.key] = true
                      }

                      // The same rule applies to rows: with 5 column labels, a row needs 4 marked cells.
                      cellHitsByRow.filterKeys { row -> columnLabels.indices.filter { column -> column != 0 }.all { column -> cellFlags[row to column] == true } }.forEach {
                          // mark the row header as covered
                          cellFlags[it.key to 0] = true
                      }
                  }

                 // the corner cell is set when no column header is marked uncovered
                 cellFlags[0 to 0] = columnLabels.indices.filter { column -> column != 0 }.all { column ->
                     cellFlags[0 to column] ?: true
                 }
             }
         }
    }
}
