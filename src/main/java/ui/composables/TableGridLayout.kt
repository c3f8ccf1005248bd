/*
 * Lays out a booking grid in which each group of tables sits under a header row, and turns
 * bookings into rectangles over that grid. collapseHeader and expandHeader run the same pass. Each
 * changes one group's table list in tableGridData and renumbers every header and table row, in
 * tableGridOrderKeys order, into tablesWithIndex. It then rebuilds close-out references from those
 * rows, recomputes the scroll extents and rebuilds bookingItemList. Columns are indices into
 * sortedServiceTimesState and rows are keys of tablesWithIndex, so the booking pass depends on the
 * renumbering having run first. All results go into the Compose state objects passed in; the class
 * itself holds only the headers list.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.booking.model.CloseOut2
import app.booking.model.CloseOutSlot
import app.booking.model.GridSortedServiceTime
import app.date.hourOfDay
import app.date.minuteOfHour
import app.date.toHourMinutePair
import app.model.booking.Booking
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.StateFlow
import tables.TableBooking
import java.util.NoSuchElementException

/**
 * headers is the list each method copies into the shared headers state after renumbering,
 * replacing the list that state held.
 */
class TableGridLayout(var headers:MutableList<Header> = mutableListOf()) {

    /**
     * Hides one group's tables by setting its tableGridData entry to an empty list. The header row
     * keeps its slot, so a collapsed group still takes one row.
     */
    fun collapseHeader(
        header: Header,
        tableGridOrderKeys: SnapshotStateList<String>,
        tableGridData: SnapshotStateMap<String, List<TableBooking>>,
        maxY: MutableState<Float>,
        tablesWithIndex: SnapshotStateMap<Int, GridTableItem>,
        headers: MutableState<TableGridLayout>,
        maxYScroll: MutableState<Float>,
        headerCellHeightPx: Float,
        mainCellSizePx: Pair<Float, Float>,
        bookingItems: StateFlow<List<Booking>>,
        sortedServiceTimesState: SnapshotStateList<GridSortedServiceTime>,
        originalTablesWithIndex: SnapshotStateMap<Int, GridTableItem>,

        bookingItemList: SnapshotStateList<GridBookingRect>,
        gridViewCloseOutReferencesForTables:SnapshotStateMap<CloseOut2,MutableList<Pair<Int,Int>>>,

        gridViewCloseOutReferencesForArea:SnapshotStateMap<CloseOut2,MutableList<Pair<Int,Int>>>,
        gridViewCloseOutReferencesForAllAreas:SnapshotStateMap<CloseOut2,MutableList<Pair<Int,Int>>>,

        gridViewCloseOutReferencesForTimeSlot:SnapshotStateMap<Int,CloseOut2>,
        allAreasCloseOutGridCoords:SnapshotStateMap<Int, Map<Int, String>>,
        tableCloseOutGridCoords: SnapshotStateMap<Int,Map<Int,String>>,
        areaCloseOutGridCoords: SnapshotStateMap<Int,Map<Int,String>>,
        tablePLanAreaIdOfTableIds:MutableState<Map<Int, List<Int>>>,
        gridViewBraroTia:SnapshotStateList<CloseOutSlot>,
        triggerGridCloseOutCoordsUpdate:MutableState<Boolean>
    ) {

        header.expanded = false
        // The map is refilled from scratch below, so rows from the previous layout don't linger
        // under stale keys.
        tablesWithIndex.clear()
        tableGridData[header.title] = listOf()
        // index is the next free grid row: each group takes one row for its header, then one per
        // table. Example: with order keys A and B, A collapsed and B holding three tables, A sits
        // at row 0, B at row 1 and B's tables at rows 2, 3 and 4.
        var index = 0
        tableGridOrderKeys.forEach { gridIdentifier ->

            val matchingHeader = headers.value.headers.findLast { it.title == gridIdentifier }
            val headerIndex = headers.value.headers.indexOf(matchingHeader)
            matchingHeader?.apply {
                // position records the grid row where this header is drawn.
                position = index
            }
            index += 1
            // Header rows get no key in tablesWithIndex, so the keys skip one at each group
            // boundary. The booking pass relies on that gap to split a booking whose tables lie in
            // two groups.
            tableGridData[gridIdentifier]?.forEachIndexed { indexInner, foundHeader ->
                tablesWithIndex[index + indexInner] = (GridTableItem(foundHeader, headerIndex + 1))
            }
            // A group with no entry in tableGridData adds only its header row.
            index += tableGridData[gridIdentifier]?.size ?: 0
        }

        // Here a NoSuchElementException from applyGridCells is recorded to Crashlytics and the
        // layout carries on. expandHeader handles the same call the same way.
        try{
            // Runs after tablesWithIndex is complete, since the close-out references are built
            // from its row keys.
            rebuildCloseOutReferences(sortedServiceTimesState,tablesWithIndex,tablePLanAreaIdOfTableIds,
                gridViewCloseOutReferencesForTables,gridViewCloseOutReferencesForArea,gridViewCloseOutReferencesForAllAreas,
                gridViewCloseOutReferencesForTimeSlot,allAreasCloseOutGridCoords,areaCloseOutGridCoords,tableCloseOutGridCoords,
                gridViewBraroTia,triggerGridCloseOutCoordsUpdate
            )
        }catch (e:NoSuchElementException) {
            Firebase.crashlytics.recordException(e)
        }
        // Counts the tables in every group held in tableGridData, including any group not listed
        // in tableGridOrderKeys.
        val numberOfVisibleGridIdentifiers = tableGridData.values.sumOf { it.size }

        // From here on, reads of headers.value see this instance's list.
        headers.value.headers = this.headers
        // Scroll height in pixels is the header count times the header height plus the table rows
        // times the cell height in the pair's second value. Example: 2 headers at 40 px and 3
        // tables at 60 px give 80 + 180 = 260.
        maxYScroll.value = headerCellHeightPx * headers.value.headers.size + tablesWithIndex.size * mainCellSizePx.second

        // maxY counts rows, not pixels: tables plus one per group in tableGridData, so 3 tables in
        // 2 groups give 5.
        maxY.value = (numberOfVisibleGridIdentifiers + tableGridData.size).toFloat()

        val bookingItemListStuff = mutableListOf<GridBookingRect>()

        bookingItemList.clear()
        // A booking adds rectangles only if its start matches a service time and at least one of
        // its tables has a row; otherwise it adds none.
        bookingItems.value.forEach { booking ->
            val grid = tablesWithIndex.filter {
                // grid keeps the row keys of the booking's tables that are laid out now, so tables
                // in a collapsed group drop out here.
                booking.tableIds.contains(it.value.tableItem.id)
            }

            var currentBooking = GridBookingRect()
            currentBooking.booking = booking

            val visitHour = booking.visitDateTime.hourOfDay()
            val visitMinute = booking.visitDateTime.minuteOfHour()

            // column of the service time matching the visit start
            val left = sortedServiceTimesState.indexOfFirst { item ->
                item.hour == visitHour.toInt() && item.minute == visitMinute.toInt()
            }
            // A start time that matches no service time gives -1, and the booking is skipped.
            if(left != -1) {
                // The returned pair is compared as hour and minute against the service times to
                // find the end column.
                val endTime = booking.visitDateTime.toHourMinutePair(booking.duration)
                // last column before the service time matching the visit end
                var right = sortedServiceTimesState.indexOfFirst { item ->
                    item.hour == endTime.first && item.minute == endTime.second
                }.minus(1)

                // An end time with no matching service time gives -1 minus 1, that is -2, and a
                // match at the first column gives -1. Both stretch the booking to the last column.
                // Example: with times 18:00, 18:15, 18:30 and 18:45, a visit from 18:00 ending at
                // 18:30 gives left 0 and right 1.
                if (right < 0) right = sortedServiceTimesState.size - 1

                // currentRow holds the previous row key. The pre-increment at the consecutive
                // check turns it into the row expected next.
                var currentRow = 0
                // selectedRow is true only while the booking's first block is still open. It
                // decides which closed blocks get isSelected.
                var selectedRow = false
                // Sorting puts the row keys in grid order, so adjacent tables can be merged into
                // one block.
                val gridIdentifiers = grid.keys.sorted()

                var currentColumnIndices = mutableListOf<String>()

                // consecutive rows are merged into one block, a gap starts a new block
                gridIdentifiers.forEachIndexed { index, indexOfCurrentGridTable ->
                    if (index == 0) {
                        // The first row always opens a new rectangle whose top and bottom both sit
                        // on that row.
                        currentBooking = GridBookingRect()
                        currentColumnIndices = mutableListOf()
                        // Table numbers come from tablesWithIndex under the same row key.
                        // A row missing there adds no number.
                        tablesWithIndex[indexOfCurrentGridTable]?.let {
                            currentColumnIndices.add(it.tableItem.number)
                        }
                        currentBooking.booking = booking
                        currentBooking.bounds.left = left.toFloat()
                        currentBooking.bounds.right = right.toFloat()
                        currentBooking.bounds.top = indexOfCurrentGridTable.toFloat()
                        currentBooking.setRowIndex(indexOfCurrentGridTable)
                        currentBooking.bounds.bottom = currentBooking.bounds.top
                        // A booking on a single visible table is saved here, since no later row
                        // will close its block.
                        if (gridIdentifiers.size == 1) {
                            currentBooking.booking.bookedTableNumbers = currentColumnIndices.toList()
                            bookingItemListStuff.add(currentBooking)
                        }
                        selectedRow = true
                    } else {
                        // Equal means this row directly follows the previous one, so the open
                        // block grows down one row. Example: rows 2, 3 and 5 give one block over
                        // rows 2 to 3 and a second on row 5, because 5 is not 3 + 1.
                        if (indexOfCurrentGridTable == ++currentRow) {
                            tablesWithIndex[indexOfCurrentGridTable]?.let {
                                currentColumnIndices.add(it.tableItem.number)
                            }
                            currentBooking.bounds.bottom = indexOfCurrentGridTable.toFloat()
                            // Only the final row saves the open block; earlier rows leave it open
                            // for the next iteration.
                            if (index == grid.keys.size - 1) {
                                currentBooking.booking.bookedTableNumbers = currentColumnIndices.toList()
                                bookingItemListStuff.add(currentBooking)
                                selectedRow = false
                            }
                        } else {
                            // A block is flagged here only if it began after an earlier gap. In
                            // the rows 2, 3, 5 example, the block over rows 2 to 3 stays
                            // unflagged.
                            if (!selectedRow) currentBooking.isSelected = true
                            // The new row's table number is added before the closing block is
                            // saved, so the saved list already holds the row that starts the next
                            // block.
                            tablesWithIndex[indexOfCurrentGridTable]?.let {
                                currentColumnIndices.add(it.tableItem.number)
                            }
                            currentBooking.booking.bookedTableNumbers = currentColumnIndices.toList()
                            bookingItemListStuff.add(currentBooking)
                            // A gap closes the block so far and opens a new one at this row. The
                            // blocks share the booking, so its table numbers run on.
                            currentBooking = GridBookingRect()
                            currentBooking.booking = booking
                            currentBooking.bounds.left = left.toFloat()
                            currentBooking.bounds.right = right.toFloat()
                            currentBooking.setRowIndex(indexOfCurrentGridTable)
                            currentBooking.bounds.top = indexOfCurrentGridTable.toFloat()
                            val top = currentBooking.bounds.top
                            currentBooking.bounds.bottom = currentBooking.bounds.top
                            // A one-row block on the last row is saved at once and flagged
                            // selected.
                            if (index == grid.keys.size - 1) {
                                currentBooking.isSelected = true
                                currentBooking.bounds.bottom = top
                                currentBooking.booking.bookedTableNumbers = currentColumnIndices.toList()
                                bookingItemListStuff.add(currentBooking)
                            }
                            selectedRow = false
                        }
                    }
                    // Setting this to the actual row keeps the next comparison relative to this
                    // row, even after a gap.
                    currentRow = indexOfCurrentGridTable
                }
            }
        }
        // Rectangles were gathered in a local list and reach bookingItemList only in this single
        // addAll.
        bookingItemList.addAll(bookingItemListStuff)
    }

    /**
     * Shows one group's tables again by copying its list from tablesWithAreas into tableGridData.
     * It then runs the same renumbering, close-out rebuild, extent and booking passes as
     * collapseHeader.
     */
    fun expandHeader(
        header: Header,
        tableGridOrderKeys: SnapshotStateList<String>,
        tablesWithAreas: StateFlow<Pair<List<String>, Map<String,
            List<TableBooking>>>>,
        tableGridData: SnapshotStateMap<String, List<TableBooking>>,
        maxY: MutableState<Float>,
        tablesWithIndex: SnapshotStateMap<Int, GridTableItem>,
        headers: MutableState<TableGridLayout>,
        maxYScroll: MutableState<Float>,
        headerCellHeightPx: Float,
        mainCellSizePx: Pair<Float, Float>,
        bookingItems: StateFlow<List<Booking>>,
        sortedServiceTimesState: SnapshotStateList<GridSortedServiceTime>,
        originalTablesWithIndex: SnapshotStateMap<Int, GridTableItem>,

        bookingItemList: SnapshotStateList<GridBookingRect>,
        gridViewCloseOutReferencesForTables:SnapshotStateMap<CloseOut2,MutableList<Pair<Int,Int>>>,

        gridViewCloseOutReferencesForArea:SnapshotStateMap<CloseOut2,MutableList<Pair<Int,Int>>>,
        gridViewCloseOutReferencesForAllAreas:SnapshotStateMap<CloseOut2,MutableList<Pair<Int,Int>>>,

        gridViewCloseOutReferencesForTimeSlot:SnapshotStateMap<Int,CloseOut2>,
        allAreasCloseOutGridCoords:SnapshotStateMap<Int, Map<Int, String>>,
        tableCloseOutGridCoords: SnapshotStateMap<Int,Map<Int,String>>,
        areaCloseOutGridCoords: SnapshotStateMap<Int,Map<Int,String>>,
        tablePLanAreaIdOfTableIds:MutableState<Map<Int, List<Int>>>,
        gridViewBraroTia:SnapshotStateList<CloseOutSlot>,
        triggerGridCloseOutCoordsUpdate:MutableState<Boolean>
    ) {

        header.expanded = true
        tablesWithIndex.clear()
        // A title missing from tablesWithAreas leaves the group with no tables, so it lays out
        // like a collapsed group even though expanded is true.
        tableGridData[header.title] = tablesWithAreas.value.second[header.title]?.toMutableList() ?: mutableListOf()
        var index = 0
        // Same numbering as collapseHeader, so expanding a group shifts every later header and
        // table down by its table count. Example: expanding A with two tables ahead of B moves B's
        // header from row 1 to row 3.
        tableGridOrderKeys.forEach { gridIdentifier ->

            val matchingHeader =headers.value.headers.findLast { it.title == gridIdentifier }
            val headerIndex = headers.value.headers.indexOf(matchingHeader)
            matchingHeader?.apply {
                position = index
            }
            index += 1

            tableGridData[gridIdentifier]?.forEachIndexed { indexInner, foundHeader ->
                tablesWithIndex[index + indexInner] = (GridTableItem(foundHeader, headerIndex + 1))
            }
            index += tableGridData[gridIdentifier]?.size ?: 0
        }

        // A NoSuchElementException from applyGridCells is recorded to Crashlytics and the
        // layout carries on, as in collapseHeader.
        try{
            // Called after the loop so the references use the new row keys.
            rebuildCloseOutReferences(sortedServiceTimesState,tablesWithIndex,tablePLanAreaIdOfTableIds,
                gridViewCloseOutReferencesForTables,gridViewCloseOutReferencesForArea,gridViewCloseOutReferencesForAllAreas,
                gridViewCloseOutReferencesForTimeSlot,allAreasCloseOutGridCoords,areaCloseOutGridCoords,tableCloseOutGridCoords,
                gridViewBraroTia,triggerGridCloseOutCoordsUpdate
            )
        }catch (e:NoSuchElementException) {
            Firebase.crashlytics.recordException(e)
        }
        val numberOfVisibleGridIdentifiers = tableGridData.values.sumOf { it.size }

        headers.value.headers = this.headers
        // Every header's yPositionRange is reset to (0f, 0f) here, which collapseHeader does not
        // do.
        headers.value.headers.forEach {
            it.yPositionRange = Pair(0f,0f)
        }
        // Same pixel extent as in collapseHeader, now counting the expanded group's tables.
        maxYScroll.value = headerCellHeightPx * headers.value.headers.size + tablesWithIndex.size * mainCellSizePx.second

        maxY.value = (numberOfVisibleGridIdentifiers + tableGridData.size).toFloat()

        val bookingItemListStuff = mutableListOf<GridBookingRect>()

        bookingItemList.clear()
        // Same rectangle building as in collapseHeader over the new row keys. A booking whose
        // tables lie in the expanded group now gets rectangles it lacked while the group was
        // collapsed.
        bookingItems.value.forEach { booking ->
            val grid = tablesWithIndex.filter {
                booking.tableIds.contains(it.value.tableItem.id)
            }
            var currentBooking = GridBookingRect()
            currentBooking.booking = booking

            val visitHour = booking.visitDateTime.hourOfDay()
            val visitMinute = booking.visitDateTime.minuteOfHour()

            // column of the service time matching the visit start
            val left = sortedServiceTimesState.indexOfFirst { item ->
                item.hour == visitHour.toInt() && item.minute == visitMinute.toInt()
            }
            if(left != -1) {
                val endTime = booking.visitDateTime.toHourMinutePair(booking.duration)
                // last column before the service time matching the visit end
                var right = sortedServiceTimesState.indexOfFirst { item ->
                    item.hour == endTime.first && item.minute == endTime.second
                }.minus(1)

                // The start matched a column, so the list is not empty and right ends up at least
                // 0.
                if (right < 0) right = sortedServiceTimesState.size - 1

                var currentRow = 0
                var selectedRow = false
                val gridIdentifiers = grid.keys.sorted()

                var currentColumnIndices = mutableListOf<String>()

                // consecutive rows are merged into one block, a gap starts a new block
                gridIdentifiers.forEachIndexed { index, indexOfCurrentGridTable ->
                    if (index == 0) {
                        currentBooking = GridBookingRect()
                        currentColumnIndices = mutableListOf()
                        tablesWithIndex[indexOfCurrentGridTable]?.let {
                            currentColumnIndices.add(it.tableItem.number)
                        }
                        currentBooking.booking = booking
                        currentBooking.bounds.left = left.toFloat()
                        currentBooking.bounds.right = right.toFloat()
                        currentBooking.bounds.top = indexOfCurrentGridTable.toFloat()
                        currentBooking.setRowIndex(indexOfCurrentGridTable)
                        currentBooking.bounds.bottom = currentBooking.bounds.top
                        if (gridIdentifiers.size == 1) {
                            currentBooking.booking.bookedTableNumbers = currentColumnIndices.toList()
                            bookingItemListStuff.add(currentBooking)
                        }
                        selectedRow = true
                    } else {
                        // A table in the next group never counts as consecutive, since the header
                        // row between them has no key.
                        if (indexOfCurrentGridTable == ++currentRow) {
                            tablesWithIndex[indexOfCurrentGridTable]?.let {
                                currentColumnIndices.add(it.tableItem.number)
                            }
                            currentBooking.bounds.bottom = indexOfCurrentGridTable.toFloat()
                            if (index == grid.keys.size - 1) {
                                currentBooking.booking.bookedTableNumbers = currentColumnIndices.toList()
                                bookingItemListStuff.add(currentBooking)
                                selectedRow = false
                            }
                        } else {
                            if (!selectedRow) currentBooking.isSelected = true
                            tablesWithIndex[indexOfCurrentGridTable]?.let {
                                currentColumnIndices.add(it.tableItem.number)
                            }
                            // Each block's booking is the same object, so the last
                            // bookedTableNumbers assignment in the loop is what the booking keeps.
                            currentBooking.booking.bookedTableNumbers = currentColumnIndices.toList()
                            bookingItemListStuff.add(currentBooking)
                            currentBooking = GridBookingRect()
                            currentBooking.booking = booking
                            currentBooking.bounds.left = left.toFloat()
                            currentBooking.bounds.right = right.toFloat()
                            currentBooking.setRowIndex(indexOfCurrentGridTable)
                            currentBooking.bounds.top = indexOfCurrentGridTable.toFloat()
                            val top = currentBooking.bounds.top
                            currentBooking.bounds.bottom = currentBooking.bounds.top
                            // As in collapseHeader, a one-row block on the last row is flagged
                            // selected whatever selectedRow holds.
                            if (index == grid.keys.size - 1) {
                                currentBooking.isSelected = true
                                currentBooking.bounds.bottom = top
                                currentBooking.booking.bookedTableNumbers = currentColumnIndices.toList()
                                bookingItemListStuff.add(currentBooking)
                            }
                            selectedRow = false
                        }
                    }
                    currentRow = indexOfCurrentGridTable
                }
            }
        }
        // bookingItemList now holds only the rectangles built in this pass.
        bookingItemList.addAll(bookingItemListStuff)

    }
}
