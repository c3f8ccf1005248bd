package ui.composables

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.model.CloseOut2
import app.booking.model.CloseOutSlot
import app.booking.model.GridSortedServiceTime
import app.model.booking.Booking
import app.model.status.MealStatus
import kotlinx.coroutines.flow.StateFlow
import java.util.Calendar

// Draws the header rows of the grid and keeps the sticky header state in step with the
// transformed (scrolled / zoomed) position of each header.
private fun DrawScope.drawStickyHeaders(
    drawMat: Matrix,
    scale: Float,
    maxY: MutableState<Float>,
    isHeaderVisible: MutableState<Boolean>,
    headerPos: MutableState<Float>,
    headerText: MutableState<String>,
    nextHeaderInList: MutableState<Header>,
    listOfHeaders: List<Header>,
    headerHeight: MutableState<androidx.compose.ui.geometry.Rect>,
    currentHeaderIndexInList: MutableState<Int>,
    nextHeaderInListYPos: MutableState<Float>,
    currentTopHeader: MutableState<Header>,
    upArrowImagePainter: Painter,
    downArrowImagePainter: Painter,
    headerCellHeight: Dp,
    mainCellSize: Pair<Dp, Dp>,
    panWidthAdjustmentState: StateFlow<Int>,
    lightGray: Color,
    gridGrey: Color
) {
    val canvas = drawContext.canvas
    // Rows are walked from the top of the grid; the loop stops once a row lands more than one cell
    // below the visible height, so later headers are not drawn or tracked.
    for (offsetPosition in 0..maxY.value.toInt()) {
        val header = listOfHeaders.firstOrNull { it.position == offsetPosition }
        val headerIndex = listOfHeaders.indexOf(header)
        val startY = offsetPosition * mainCellSize.second.toPx()
        val currentDrawnY = drawMat.map(Offset(0f, headerCellHeight.toPx() + startY)).y
        val xOffsetPos = drawMat.map(Offset(0f, 0f)).x
        if (header != null) {
            // Each header row above this one is taller than a normal cell, so shift by the difference.
            val newY = startY + (headerCellHeight.toPx() - mainCellSize.second.toPx()) * headerIndex
            val headerX = xOffsetPos * -1
            val mappedY = drawMat.map(Offset(headerX, newY)).y
            // The top is mapped to screen space, but the height is added unscaled; at scale 2 a
            // 60px header still gets a 60px range.
            header.yPositionRange = Pair(mappedY, mappedY + headerCellHeight.toPx())
            val indexInList = listOfHeaders.indexOf(header)
            val screenY = drawMat.map(Offset(0f, newY)).y
            // With a single header it is always the top header, whatever the scroll position.
            if (listOfHeaders.size == 1) {
                currentHeaderIndexInList.value = 0
                currentTopHeader.value = header
            } else if (indexInList - 1 == -1 && listOfHeaders.size > 1) {
                val pos = listOfHeaders[1].position
                val headerListIndex = listOfHeaders.indexOf(listOfHeaders.firstOrNull { it.position == pos })
                val p = drawMat.map(
                    Offset(
                        0f,
                        pos * mainCellSize.second.toPx() +
                                (headerCellHeight.toPx() - mainCellSize.second.toPx()) * headerListIndex
                    )
                ).y
                if (p > 0f && (currentHeaderIndexInList.value != 0 || nextHeaderInList.value.position == 0 ||
                            currentTopHeader.value.title.isBlank())
                ) {
                    currentHeaderIndexInList.value = 0
                    currentTopHeader.value = header
                    nextHeaderInList.value = listOfHeaders.first { it.position == pos }
                    headerText.value = listOfHeaders.first { it.position == offsetPosition }.title
                }
            } else if (indexInList != listOfHeaders.size - 1) {
                val header1 = listOfHeaders[indexInList + 1]
                val position = header1.position
                val i1 = listOfHeaders.indexOf(header1)
                val p = drawMat.map(
                    Offset(
                        0f,
                        position * mainCellSize.second.toPx() +
                                (headerCellHeight.toPx() - mainCellSize.second.toPx()) * i1
                    )
                ).y
                if (screenY < 0f && p > 0f && currentHeaderIndexInList.value != offsetPosition) {
                    // This holds the header's row position, not its list index; the first header
                    // is the only case stored as 0.
                    currentHeaderIndexInList.value = offsetPosition
                    currentTopHeader.value = header
                    nextHeaderInList.value = listOfHeaders.first { it.position == position }
                    headerText.value = listOfHeaders.first { it.position == offsetPosition }.title
                }
            } else if (screenY < 0f && currentHeaderIndexInList.value != offsetPosition) {
                currentHeaderIndexInList.value = offsetPosition
                currentTopHeader.value = header
                nextHeaderInList.value = listOfHeaders.first { it.position == offsetPosition }
                headerText.value = listOfHeaders.first { it.position == offsetPosition }.title
            }
            // This uses the same row-plus-header-offset formula as newY, so the next header's
            // screen top matches where it is drawn.
            val nextIndex = listOfHeaders.indexOf(
                listOfHeaders.firstOrNull { it.position == nextHeaderInList.value.position }
            )
            nextHeaderInListYPos.value = drawMat.map(
                Offset(
                    0f,
                    nextHeaderInList.value.position * mainCellSize.second.toPx() +
                            (headerCellHeight.toPx() - mainCellSize.second.toPx()) * nextIndex
                )
            ).y
            // This is the next header's top minus the sticky header height, divided by scale. The
            // sticky header can then be pushed up as the next header arrives.
            headerPos.value = (nextHeaderInListYPos.value - headerHeight.value.height) / scale
            val mX = headerCellHeight.toPx()
            val scaledNextY = nextHeaderInListYPos.value / scale
            // This is true only while the next header's scaled top lies within one header height
            // of the screen top. For example, a mapped y of 100 at scale 2 gives 50, which is
            // within 0..60.
            isHeaderVisible.value = scaledNextY in 0f..mX
            val title = listOfHeaders.first { it.position == offsetPosition }.title
            val headerIsExpanded = listOfHeaders.first { it.position == offsetPosition }.isExpanded
            val rowRight = size.width - panWidthAdjustmentState.value
            val margin = 5f
            val rowBottom = newY + headerCellHeight.toPx()
            val rowBounds = RectF(0f, newY, rowRight - margin, rowBottom)
            val outline = ArrayList<Offset>()
            outline.add(Offset(headerX, newY))
            outline.add(Offset(size.width - panWidthAdjustmentState.value - margin, newY))
            outline.add(
                Offset(
                    size.width - panWidthAdjustmentState.value - margin,
                    newY + headerCellHeight.toPx()
                )
            )
            outline.add(Offset(0f, headerCellHeight.toPx() + newY))
            // PointMode.Polygon joins consecutive points without closing the shape, so these four
            // points give the top, right and bottom edges only.
            drawPoints(outline, PointMode.Polygon, gridGrey, 1.5.dp.toPx())
            val spacing = 20f
            val drawIconSize = spacing.dp.toPx()
            drawRect(
                color = lightGray,
                topLeft = Offset(headerX, newY),
                size = Size(size.width - panWidthAdjustmentState.value, headerCellHeight.toPx()),
                style = Fill
            )
            val paint = androidx.compose.ui.graphics.Paint().asFrameworkPaint()
            paint.isAntiAlias = true
            // -1 as an ARGB int is opaque white.
            paint.color = -1
            paint.textSize = 12.sp.toPx()
            val textBounds: Rect = measureTextBounds(title, paint)
            val nativeCanvas = canvas.nativeCanvas
            // The title starts after the icon width plus one more spacing. For example, with 20dp
            // for each, the text begins 40dp right of headerX, and the icon sits at 5dp.
            val arrowLeft = headerX + drawIconSize + spacing.dp.toPx()
            val rowHeight = rowBounds.height()
            val half = 2f
            // The baseline is the row middle plus half the text height, which centres the glyphs
            // vertically. A 60px row with 12px text gives newY + 36.
            nativeCanvas.drawText(title, arrowLeft, newY + rowHeight / half + textBounds.height() / 2, paint)
            val cornerX = margin.dp.toPx() + headerX
            val cornerY = newY + rowBounds.height() / half - drawIconSize / half
            // The painter always draws at the origin, so the canvas is moved to the icon corner.
            // This must be undone exactly below, or every later header would be drawn offset.
            drawContext.transform.translate(cornerX, cornerY)
            // An expanded header shows the down arrow; a collapsed one shows the up arrow.
            with(if (headerIsExpanded) downArrowImagePainter else upArrowImagePainter) {
                draw(Size(drawIconSize, drawIconSize))
            }
            drawContext.transform.translate(-cornerX, -cornerY)
        }
        if (currentDrawnY > size.height + mainCellSize.second.toPx()) {
            break
        }
    }
}

private fun setOffsetState(state: MutableState<Offset>, offset: Offset) {
    state.value = offset
}

fun setItemValue(state: MutableState<GridBookingRect>, bookingRect: GridBookingRect) {
    writeY1State(state, bookingRect)
}

private fun getCalendarState(state: MutableState<Calendar>): Calendar {
    return state.value
}

fun getItemValue(state: MutableState<GridBookingRect>): GridBookingRect {
    return loadY1State(state)
}

// Populate the closeout reference mappings for tables, areas, and all areas
private fun rebuildCloseOutReferences(sortedServiceTimesState: SnapshotStateList<GridSortedServiceTime>, tablesWithIndex: SnapshotStateMap<Int, GridTableItem>, tablePLanAreaIdOfTableIds: MutableState<Map<Int, List<Int>>>, gridViewCloseOutReferencesForTables: SnapshotStateMap<CloseOut2, MutableList<Pair<Int, Int>>>, gridViewCloseOutReferencesForArea: SnapshotStateMap<CloseOut2, MutableList<Pair<Int, Int>>>, gridViewCloseOutReferencesForAllAreas: SnapshotStateMap<CloseOut2, MutableList<Pair<Int, Int>>>, gridViewCloseOutReferencesForTimeSlot: SnapshotStateMap<Int, CloseOut2>, allAreasCloseOutGridCoords: SnapshotStateMap<Int, Map<Int, String>>, areaCloseOutGridCoords: SnapshotStateMap<Int, Map<Int, String>>, tableCloseOutGridCoords: SnapshotStateMap<Int, Map<Int, String>>, gridViewBraroTia: SnapshotStateList<CloseOutSlot>, triggerGridCloseOutCoordsUpdate: MutableState<Boolean>) {
    // Entries are appended to the reference lists, so every map is emptied first; otherwise each
    // rebuild would stack onto the last one.
    allAreasCloseOutGridCoords.clear()
    areaCloseOutGridCoords.clear()
    tableCloseOutGridCoords.clear()
    gridViewCloseOutReferencesForAllAreas.clear()
    gridViewCloseOutReferencesForArea.clear()
    gridViewCloseOutReferencesForTables.clear()
    gridViewCloseOutReferencesForTimeSlot.clear()

    // Each entry is a pair of service time index and table index, built for every closeout across
    // every service time it covers.
    for (j in gridViewBraroTia) {
        sortedServiceTimesState.forEachIndexed { index, time ->
            if (j.isWithinTimeRange(time)) {
                when (j.type) {
                    MealStatus.CloseType.ALL -> {
                        tablesWithIndex.forEach { (indexTable, table) ->
                            if (j.closeOut.areaId != null) {
                                val tableAreaIds = tablePLanAreaIdOfTableIds.value[table.tableItem.id]
                                if (tableAreaIds != null && tableAreaIds.contains(j.closeTypeId)) {
                                    // add returns a non-null Boolean, so put runs only when the
                                    // closeout has no list yet.
                                    gridViewCloseOutReferencesForAllAreas[j.closeOut]?.add(index to indexTable) ?: gridViewCloseOutReferencesForAllAreas.put(j.closeOut, mutableListOf(index to indexTable))
                                }
                            } else {
                                gridViewCloseOutReferencesForAllAreas[j.closeOut]?.add(index to indexTable) ?: gridViewCloseOutReferencesForAllAreas.put(j.closeOut, mutableListOf(index to indexTable))
                                if (j.closeOut.closeOutType == "TimeSlotCloseOut")
                                    // Only time-slot brarotia are keyed by service time index; a
                                    // later closeout for the same index replaces an earlier one.
                                    gridViewCloseOutReferencesForTimeSlot.put(index, j.closeOut)
                            }
                        }
                    }
                    MealStatus.CloseType.AREA -> {
                        tablesWithIndex.forEach { (indexTable, table) ->
                            val tableAreaIds = tablePLanAreaIdOfTableIds.value[table.tableItem.id]
                            if (tableAreaIds != null && tableAreaIds.contains(j.closeTypeId)) {
                                gridViewCloseOutReferencesForArea[j.closeOut]?.add(index to indexTable) ?: gridViewCloseOutReferencesForArea.put(j.closeOut, mutableListOf(index to indexTable))
                            }
                        }
                    }
                    MealStatus.CloseType.TABLE -> {
                        tablesWithIndex.forEach { (indexTable, table) ->
                            if (table.tableItem.id == j.closeTypeId) {
                                gridViewCloseOutReferencesForTables[j.closeOut]?.add(index to indexTable) ?: gridViewCloseOutReferencesForTables.put(j.closeOut, mutableListOf(index to indexTable))
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
    // Flipping the flag changes the state value on every call, so observers rerun even when the
    // rebuilt maps match the old ones.
    triggerGridCloseOutCoordsUpdate.value = !triggerGridCloseOutCoordsUpdate.value
}

private fun setCalendarState(state: MutableState<Calendar>, calendar: Calendar) {
    state.value = calendar
}

fun setItemState(state: MutableState<GridBookingRect>, bookingRect: GridBookingRect) {
    storeY1State(state, bookingRect)
}

private fun readFloatValue(state: State<Float>): Float {
    return state.value
}

fun setSelectedArea(state: MutableState<Booking>, booking: Booking) {
    setTable(state, booking)
}

private fun getFloatState(state: MutableFloatState): Float {
    return state.floatValue
}

fun setOffset(state: MutableState<Offset>, offset: Offset) {
    setOffsetState(state, offset)
}

private fun setFloatState(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

fun getCalendar(state: MutableState<Calendar>): Calendar {
    return getCalendarState(state)
}
